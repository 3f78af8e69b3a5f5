/*
 * Reads and writes HBase rows through one connection that is opened when the class loads and
 * shared by every static method. Each method gets a table from that connection and closes the
 * table in a finally block, while the connection stays open. Reads return the first cell value of
 * each row as a UTF-8 string. Writes put map entries into family c1.
 */
package com.ralreno.acctmgr.atom.busi.invoice;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.apache.hadoop.conf.Configuration;
import org.apache.hadoop.hbase.Cell;
import org.apache.hadoop.hbase.CellUtil;
import org.apache.hadoop.hbase.HBaseConfiguration;
import org.apache.hadoop.hbase.client.HConnection;
import org.apache.hadoop.hbase.client.HConnectionManager;
import org.apache.hadoop.hbase.client.HTableInterface;
import org.apache.hadoop.hbase.client.Put;
import org.apache.hadoop.hbase.client.Result;
import org.apache.hadoop.hbase.client.ResultScanner;
import org.apache.hadoop.hbase.client.Scan;
import org.apache.hadoop.hbase.util.Bytes;

public class HbaseUtils {

	public static Configuration configuration; // 管理Hbase的配置信息,Configuration
	public static String family = "c1";
	public static String col = "d1";
	public static HConnection connection;
	static {
		try {
			// Uses the HBase defaults plus any hbase-site.xml on the classpath. On IOException
			// only the stack trace is printed, and connection stays null.
			configuration = HBaseConfiguration.create();
			ExecutorService pool = Executors.newCachedThreadPool();
			connection = HConnectionManager.createConnection(configuration,
					pool);
		} catch (IOException e) {
			e.printStackTrace();
		}

	}

	public static HConnection getConnection() throws Exception {
		return connection;

	}

	public static List<String> findByRowKeys(String tableName,
			List<String> rowkeys, int caching) throws Exception { // 单列簇,单列多行查询

		List list = new ArrayList();
		HTableInterface table = null;
		ResultScanner rs = null;
		try {
			table = connection.getTable(tableName);
			// Runs one scan per key. A key with no row adds nothing, so the result may be shorter
			// than rowkeys and does not line up with it by position.
			for (String rowkey : rowkeys) {

				Scan scan = new Scan();
				scan.setCaching(caching); // 设置caching
				scan.setStartRow(org.apache.hadoop.hbase.util.Bytes
						.toBytes(rowkey));
				scan.setStopRow(Bytes.toBytes(rowkey));

				rs = table.getScanner(scan);
				for (Result r = rs.next(); r != null; r = rs.next()) {
					Cell[] cells = r.rawCells();
					// Keeps only the first cell. Cells come sorted by family and qualifier, so any
					// other columns of the row are dropped.
					list.add(Bytes.toString(CellUtil.cloneValue(cells[0])));
				}
				rs.close();
				// Cleared so the finally block does not close this scanner a second time.
				rs = null;
			}
		} catch (Exception e) {
			e.printStackTrace();
			throw e;
		} finally {
			if (rs != null) {
				rs.close();
			}
			if (table != null) {
				table.close();
			}
		}
		return list;
	}

	public static String findSingleByRowKey(String tableName, String rowKey)
			throws Exception {

		HTableInterface table = null;
		ResultScanner rs = null;
		try {
			table = connection.getTable(tableName);
			Scan scan = new Scan();
			scan.setStartRow(Bytes.toBytes(rowKey));
			scan.setStopRow(Bytes.toBytes(rowKey));

			rs = table.getScanner(scan);
			if (rs == null) {
				return null;
			}
			// With no matching row, r is null and the exception that follows is caught below. The
			// caller then gets null, as it does for any other failure.
			Result r = rs.next();
			Cell[] cells = r.rawCells();
			return Bytes.toString(CellUtil.cloneValue(cells[0]));

		} catch (Exception e) {
			e.printStackTrace();
			return null;
		} finally {
			if (rs != null) {
				rs.close();
			}
			if (table != null) {
				table.close();
			}
		}

	}

	public static void putRowByMap(String tableName, String rowKey,
			Map<String, Object> map) throws Exception {    //封装一个HBASE写的工具类
		HTableInterface table = null;
		try {
			 table = connection.getTable(tableName);
			 
				Put put = new Put(Bytes.toBytes(rowKey));
				// Each key becomes a qualifier in family c1 holding its value's toString, so
				// {AMT=12} writes c1:AMT = "12". A null value throws, and the exception is
				// rethrown.
				for (String key : map.keySet()) {
					put.add(Bytes.toBytes(family), Bytes.toBytes(key), Bytes
							.toBytes(map.get(key).toString()));
				}
				 table.put(put);
		} catch (Exception e) {
			e.printStackTrace();
			throw e;
		} finally {
			if (table != null) {
				table.close();
			}
		}

	}

}
