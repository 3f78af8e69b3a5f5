/*
 * Wraps one JDBC connection around a SQL template and its parameters, running it through SqlFind
 * for queries or SqlChange for other statements. Callers set the SQL with setSqlBuffer first,
 * which decides from the text whether it is a query, then add parameters, then call select or
 * execuse/execAndComm, and finally commit and close. The select flag, the two statement holders
 * and sqlBasic are shared state: addParam writes into whichever holder the last setSqlBuffer
 * chose. The connection comes from baseDao, from the caller, or from baseDao after setting the
 * session DB label.
 */
package com.ralreno.acctmgr.atom.busi.intface.comm;

import com.ralreno.acctmgr.common.BaseBusi;
import com.ralreno.jcf.core.SessionContext;
import com.ralreno.jcf.ijdbc.SqlBasic;
import com.ralreno.jcf.ijdbc.SqlChange;
import com.ralreno.jcf.ijdbc.SqlFind;
import com.ralreno.jcf.ijdbc.sql.SqlParameter;

import java.sql.Connection;
import java.sql.SQLException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * 
 * JdbcConn类
 * 目标数据库连接操作类
 */
@SuppressWarnings("all")
public class JdbcConn extends BaseBusi {
	
	/** 数据库连接 */
	private Connection connection;

	/** Sql是否为查询Flag */
	private boolean selectFlag;

	/** Sql更新语句整体 */
	private SqlChange sqlChange;

	/** Sql检索语句整体 */
	private SqlFind sqlFind;

	/** Sql语句内容，不管是什么 */
	private String sqlBuffer;

	/** Sql语句内容参数 */
	private SqlBasic sqlBasic;

	
	public JdbcConn() {
		setSqlBasic(null);
		setSqlChange(new SqlChange());
		setSqlFind(new SqlFind());
		// setSqlBuffer(null) returns at once, so sqlBuffer stays null and execuse returns 0 until
		// a statement is set.
		setSqlBuffer(null);
		setConnection(baseDao.getConnection());
	}
	
	public JdbcConn(Connection conn) {
		setSqlBasic(null);
		setSqlBuffer(null);
		setSqlChange(new SqlChange());
		setSqlFind(new SqlFind());
		// The caller's connection is used as is, and close() will close it too.
		setConnection(conn);
	}
	
	public JdbcConn(String sDbid) {
		setSqlBasic(null);
		setSqlFind(new SqlFind());
		setSqlChange(new SqlChange());
		setSqlBuffer(null);
		// The label is set on the session before the connection is requested from baseDao.
		SessionContext.setDbLabel(sDbid);
		setConnection(baseDao.getConnection());
	}

	
	/**
	 * @description: 执行非查询语句
	 */
	public int execuse() {
		int iRow = 0;
		// Empty SQL returns 0; a failed execution throws to the caller.
		if (sqlBuffer == null || sqlBuffer.length() == 0) {
			System.out.println("JdbcConn:sqlBuffer 是空的，请先赋值执行的语句模板！");
			return iRow;
		}
		if (sqlChange == null) {
			System.out.println("JdbcConn:sqlChange 是空的，请先赋值！");
			return iRow;
		}
		try {
			iRow = sqlChange.execute(connection, sqlBuffer);
			System.out.println("--EXECUTE--操作数据[" + iRow + "]行.");
		} catch (Exception e) {
			System.out.println("----execute the sqlbuffer error,please check!----");
			e.printStackTrace();
			throw new RuntimeException(e);
		}
		return iRow;
	}

	
	/**
	 * @description: 执行查询语句
	 */
	public List<Map<String, Object>> select() {

		// The empty list is replaced by findList's result; on error nothing is returned.
		List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
		try {
			// Rows are requested as maps to match the List<Map> return type.
			sqlFind.setListElementAsMap(true);
			list = sqlFind.findList(connection, sqlBuffer);
		} catch (Exception e) {
			// An error is thrown to the caller; the connection stays open.
			e.printStackTrace();
			throw new RuntimeException(e);
		}
		return list;
	}

	
	/**
	 * @description: 提交操作
	 */
	public void commit() {
		try {
			connection.commit();
		} catch (SQLException e) {
			System.out.println("JdbcConn:connection commit error,please check it!");
			e.printStackTrace();
			// A commit failure is rethrown, unlike close, whose error is only printed.
			throw new RuntimeException(e);
		}
	}

	
	/**
	 * @description: 关闭连接
	 */
	public void close() {
		try {
			// The isClosed check skips closing a second time; close errors are printed and not
			// thrown.
			if (!connection.isClosed()) {
				connection.close();
			}
		} catch (SQLException e) {
			System.out.println("JdbcConn:connection close error,please check it!");
			e.printStackTrace();
		}
	}

	
	/**
	 * @description: 执行非查询，并提交执行操作
	 */
	public int execAndComm() {
		// The commit runs even when execuse changed no rows; a failed execuse throws before it.
		int i = this.execuse();
		this.commit();
		return i;
	}

	
	/**
	 * @description: 设置是否自动提交
	 */
	public void setAutoCommit(Boolean bcomm) {
		try {
			// A failure here is only printed, so callers cannot tell whether auto-commit changed.
			connection.setAutoCommit(bcomm);
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	/**
	 * @description: 添加参数
	 */
	public void addParam(String Key, int SqlTypes, String keyVal) {

		// The holder is chosen from the flag set by the last setSqlBuffer, so that call must come
		// first, or parameters go to sqlChange since the flag starts false.
		if (isSelectFlag()) {
			setSqlBasic(sqlFind);
		} else {
			setSqlBasic(sqlChange);
		}
		// The value is passed as text with the caller's type code, without conversion.
		sqlBasic.addParam(new SqlParameter(Key, SqlTypes, keyVal));
	}

	public void addParam(String keyName, String keyValue) {
		if (isSelectFlag()) {
			setSqlBasic(sqlFind);
		} else {
			setSqlBasic(sqlChange);
		}
		// Uses the same type code as the fallback branch of the three-argument overload.
		sqlBasic.addParam(new SqlParameter(keyName, 347865007, keyValue));
	}

	public void addParam(String keyName, String keyValue, int sqlTypes) {

		if (isSelectFlag()) {
			setSqlBasic(sqlFind);
		} else {
			setSqlBasic(sqlChange);
		}

		// Non-numeric text throws from the parse calls. A bad date text prints the error and
		// throws as well.
		if (347865004 == sqlTypes) {
			// For this code the text is parsed as a long, so "42" is stored as 42L.
			sqlBasic.addParam(new SqlParameter(keyName, 347865004, Long
					.parseLong(keyValue)));
		} else if (91 == sqlTypes) {
			try {
				// Date text must be yyyyMMddHHmmss, the same layout DataSynParse writes for
				// Timestamps.
				SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
				Date date = sdf.parse(keyValue);
				sqlBasic.addParam(new SqlParameter(keyName, 91, date));
			} catch (ParseException e) {
				e.printStackTrace();
				throw new IllegalArgumentException(e);
			}
		} else if (347865003 == sqlTypes) {
			sqlBasic.addParam(new SqlParameter(keyName, 347865003, Integer
					.parseInt(keyValue)));
		} else if (347865006 == sqlTypes) {
			sqlBasic.addParam(new SqlParameter(keyName, 347865006, Double
					.parseDouble(keyValue)));
		} else if (2004 == sqlTypes) {
			// getBytes uses the platform default charset, so the stored bytes depend on the JVM's
			// setting.
			byte[] blob = keyValue.getBytes();
			sqlBasic.addParam(new SqlParameter(keyName, 2004,
					blob));
		} else {
			// Any other type code stores the raw text, as the two-argument overload does.
			sqlBasic.addParam(new SqlParameter(keyName, 347865007, keyValue));
		}
	}

	// 以下为get和set方法

	public Connection getConnection() {
		return connection;
	}

	public void setConnection(Connection connection) {
		this.connection = connection;
	}

	public void initSqlChg() {
		// A fresh SqlChange drops the old holder and its parameters; sqlBasic points to the new
		// one after the next addParam.
		setSqlChange(new SqlChange());
	}

	public void setSqlBuffer(String sqlBuffer) {

		// A null statement is ignored, keeping the previous SQL and select flag.
		if (null == sqlBuffer)
			return;

		// The flag is decided before the SQL is stored, and this call also resets the chosen
		// holder.
		judgeSelectFlag(sqlBuffer);

		this.sqlBuffer = sqlBuffer;
	}

	/**
	 * 判断传递类型，区分查询和非查询的处理逻辑
	 * 
	 * @param sqlBuffer
	 * @return
	 */
	private boolean judgeSelectFlag(String sqlBuffer) {
		// Only text that starts with "select" followed by whitespace counts as a query, after
		// trimming and ignoring case. A WITH query goes to sqlChange.
		if (sqlBuffer.trim().toLowerCase().matches("(?s)select\\s.*")) {
			// Example: "  SELECT\n* FROM t" trims and lowercases to "select\n* from t", which
			// matches; "select*from t" has no whitespace after select and goes to sqlChange.
			sqlFind.reset();
			setSelectFlag(true);
			return true;
		} else {
			// Only the chosen holder is reset; the other keeps whatever it held.
			sqlChange.reset();
			setSelectFlag(false);
			return false;
		}
	}

	public String getSqlBuffer() {
		return sqlBuffer;
	}

	private SqlChange getSqlChange() {
		return sqlChange;
	}

	private void setSqlChange(SqlChange sqlChange) {
		this.sqlChange = sqlChange;
	}

	private SqlFind getSqlFind() {
		return sqlFind;
	}

	private void setSqlFind(SqlFind sqlFind) {
		this.sqlFind = sqlFind;
	}

	private boolean isSelectFlag() {
		return selectFlag;
	}

	private void setSelectFlag(boolean selectFlag) {
		this.selectFlag = selectFlag;
	}

	private SqlBasic getSqlBasic() {
		return sqlBasic;
	}

	private void setSqlBasic(SqlBasic sqlBasic) {
		this.sqlBasic = sqlBasic;
	}
}
