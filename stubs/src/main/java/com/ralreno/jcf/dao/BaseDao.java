/*
 * Stand-in for the maker's data-access object: hands every call to MyBatis. The configuration is
 * mybatis-config.xml on the class path; the JDBC URL, user and password are the settings DB_URL,
 * DB_USER and DB_PASSWORD (config.properties, each overridable by -D). Statement ids are
 * "namespace.id", one mapper file per table: every mapper/*.xml on the class path is loaded.
 */
package com.ralreno.jcf.dao;

import com.ralreno.jcfx.service.host.Settings;

import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.apache.ibatis.builder.xml.XMLMapperBuilder;
import org.apache.ibatis.io.Resources;
import org.apache.ibatis.session.Configuration;
import org.apache.ibatis.session.RowBounds;
import org.apache.ibatis.session.SqlSession;
import org.apache.ibatis.session.SqlSessionFactory;
import org.apache.ibatis.session.SqlSessionFactoryBuilder;
import org.springframework.core.io.Resource;
import org.springframework.core.io.support.PathMatchingResourcePatternResolver;

public class BaseDao {
    private static SqlSessionFactory factory;

    static synchronized SqlSessionFactory factory() {
        if (factory == null) {
            Properties props = new Properties();
            props.setProperty("DB_URL", Settings.get("DB_URL", "jdbc:h2:mem:acctmgr;MODE=Oracle;DB_CLOSE_DELAY=-1"));
            props.setProperty("DB_USER", Settings.get("DB_USER", "sa"));
            props.setProperty("DB_PASSWORD", Settings.get("DB_PASSWORD", ""));
            try (Reader reader = Resources.getResourceAsReader("mybatis-config.xml")) {
                factory = new SqlSessionFactoryBuilder().build(reader, props);
                Configuration conf = factory.getConfiguration();
                for (Resource mapper : new PathMatchingResourcePatternResolver().getResources("classpath*:mapper/*.xml")) {
                    try (InputStream in = mapper.getInputStream()) {
                        new XMLMapperBuilder(in, conf, mapper.getURL().toString(), conf.getSqlFragments()).parse();
                    }
                }
            } catch (IOException e) {
                throw new IllegalStateException("mybatis-config.xml unreadable", e);
            }
        }
        return factory;
    }

    private SqlSession open() {
        return factory().openSession(true);
    }

    public Object queryForObject(String id) {
        try (SqlSession s = open()) {
            return s.selectOne(id);
        }
    }

    public Object queryForObject(String id, Object param) {
        try (SqlSession s = open()) {
            return s.selectOne(id, param);
        }
    }

    @SuppressWarnings("rawtypes")
    public List queryForList(String id) {
        try (SqlSession s = open()) {
            return s.selectList(id);
        }
    }

    @SuppressWarnings("rawtypes")
    public List queryForList(String id, Object param) {
        try (SqlSession s = open()) {
            return s.selectList(id, param);
        }
    }

    /** The whole list, as from every database of a split deployment; here there is one database. */
    @SuppressWarnings("rawtypes")
    public List queryAllDbList(String id, Object param) {
        return queryForList(id, param);
    }

    /** One page (numbered from 1) under "result", with the row count under "total". */
    public Map<String, Object> queryForPagingList(String id, Object param, int pageNum, int pageSize) {
        Map<String, Object> out = new HashMap<String, Object>();
        try (SqlSession s = open()) {
            int page = Math.max(pageNum, 1);
            out.put("result", s.selectList(id, param, new RowBounds((page - 1) * pageSize, pageSize)));
            out.put("total", s.selectList(id, param).size());
        }
        return out;
    }

    /** Answers no row count (callers cast the answer): a key the statement generates is left in the parameter. */
    public Object insert(String id, Object param) {
        try (SqlSession s = open()) {
            s.insert(id, param);
            return null;
        }
    }

    public int update(String id, Object param) {
        try (SqlSession s = open()) {
            return s.update(id, param);
        }
    }

    public int delete(String id, Object param) {
        try (SqlSession s = open()) {
            return s.delete(id, param);
        }
    }

    public Object insert(String id) {
        return insert(id, null);
    }

    public int update(String id) {
        return update(id, null);
    }

    public int delete(String id) {
        return delete(id, null);
    }

    public Connection getConnection() {
        try {
            return factory().getConfiguration().getEnvironment().getDataSource().getConnection();
        } catch (SQLException e) {
            throw new IllegalStateException(e);
        }
    }
}
