/*
 * Stand-in for the maker's data-access object: hands every call to MyBatis. The configuration is
 * mybatis-config.xml on the class path; the JDBC URL, user and password are the settings DB_URL,
 * DB_USER and DB_PASSWORD (config.properties, each overridable by -D). Statement ids are
 * "namespace.id", one mapper file per table: every mapper/*.xml on the class path is loaded.
 * Between begin() and end() - the service host wraps each service call in them - every call of the
 * thread runs in one transaction, and getConnection() is that transaction's connection; outside, each
 * call commits on its own.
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
import java.util.function.Function;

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
    private static final ThreadLocal<SqlSession> TX = new ThreadLocal<SqlSession>();
    private static final ThreadLocal<Integer> DEPTH = new ThreadLocal<Integer>();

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

    /** Starts the thread's transaction, or joins the one already running. */
    public static void begin() {
        Integer depth = DEPTH.get();
        if (depth == null) {
            TX.set(factory().openSession(false));
            depth = 0;
        }
        DEPTH.set(depth + 1);
    }

    /** Leaves the thread's transaction; the outermost end commits it, or rolls it back when not ok. */
    public static void end(boolean ok) {
        int depth = DEPTH.get() - 1;
        if (depth > 0) {
            DEPTH.set(depth);
            return;
        }
        DEPTH.remove();
        SqlSession session = TX.get();
        TX.remove();
        try {
            if (ok) {
                session.commit(true);
            } else {
                session.rollback(true);
            }
        } finally {
            session.close();
        }
    }

    /** Runs the work in the thread's transaction, or in a session of its own that commits it. */
    private static <T> T run(Function<SqlSession, T> work) {
        SqlSession tx = TX.get();
        if (tx != null) {
            return work.apply(tx);
        }
        try (SqlSession session = factory().openSession(true)) {
            return work.apply(session);
        }
    }

    public Object queryForObject(String id) {
        return run(s -> s.selectOne(id));
    }

    public Object queryForObject(String id, Object param) {
        return run(s -> s.selectOne(id, param));
    }

    @SuppressWarnings("rawtypes")
    public List queryForList(String id) {
        return run(s -> s.selectList(id));
    }

    @SuppressWarnings("rawtypes")
    public List queryForList(String id, Object param) {
        return run(s -> s.selectList(id, param));
    }

    /** The whole list, as from every database of a split deployment; here there is one database. */
    @SuppressWarnings("rawtypes")
    public List queryAllDbList(String id, Object param) {
        return queryForList(id, param);
    }

    /** One page (numbered from 1) under "result", with the row count under "total". */
    public Map<String, Object> queryForPagingList(String id, Object param, int pageNum, int pageSize) {
        Map<String, Object> out = new HashMap<String, Object>();
        int page = Math.max(pageNum, 1);
        out.put("result", run(s -> s.selectList(id, param, new RowBounds((page - 1) * pageSize, pageSize))));
        out.put("total", run(s -> s.selectList(id, param)).size());
        return out;
    }

    /** Answers no row count (callers cast the answer): a key the statement generates is left in the parameter. */
    public Object insert(String id, Object param) {
        run(s -> s.insert(id, param));
        return null;
    }

    public int update(String id, Object param) {
        return run(s -> s.update(id, param));
    }

    public int delete(String id, Object param) {
        return run(s -> s.delete(id, param));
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
        if (TX.get() != null) {
            return TX.get().getConnection();
        }
        try {
            return factory().getConfiguration().getEnvironment().getDataSource().getConnection();
        } catch (SQLException e) {
            throw new IllegalStateException(e);
        }
    }
}
