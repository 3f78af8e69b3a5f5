/*
 * Stand-in for an HBase cluster: a client connection whose tables live in this process's memory. The
 * client picks it through its own setting hbase.client.connection.impl (hbase-site.xml). It serves
 * the calls the program makes - getTable, and on a table put, getScanner and close; any other call
 * fails with UnsupportedOperationException.
 */
package org.apache.hadoop.hbase.client;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NavigableMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.ExecutorService;

import org.apache.hadoop.conf.Configuration;
import org.apache.hadoop.hbase.Cell;
import org.apache.hadoop.hbase.CellComparator;
import org.apache.hadoop.hbase.security.User;
import org.apache.hadoop.hbase.util.Bytes;

public class InMemoryConnection extends ConnectionAdapter {
    /** table name -> row key -> the row's cells */
    private static final Map<String, NavigableMap<byte[], List<Cell>>> TABLES =
            new ConcurrentHashMap<String, NavigableMap<byte[], List<Cell>>>();

    InMemoryConnection(Configuration conf, boolean managed, ExecutorService pool, User user) {
        super(proxy(ClusterConnection.class, new InvocationHandler() {
            public Object invoke(Object self, Method m, Object[] args) {
                if (m.getName().equals("getTable") && args[0] instanceof String) {
                    return table((String) args[0]);
                }
                if (m.getName().equals("close") || m.getName().equals("isClosed")) {
                    // isClosed answers false even after close, unlike HBase, where a closed
                    // connection reports true.
                    return m.getReturnType() == boolean.class ? Boolean.FALSE : null;
                }
                throw new UnsupportedOperationException(m.getName());
            }
        }));
    }

    private static <T> T proxy(Class<T> type, InvocationHandler handler) {
        return type.cast(Proxy.newProxyInstance(InMemoryConnection.class.getClassLoader(), new Class<?>[] {type}, handler));
    }

    private static HTableInterface table(String name) {
        NavigableMap<byte[], List<Cell>> rows = TABLES.get(name);
        if (rows == null) {
            // An unknown table name gets an empty table here, whereas HBase fails with
            // TableNotFoundException when a missing table is used.
            TABLES.putIfAbsent(name, new ConcurrentSkipListMap<byte[], List<Cell>>(Bytes.BYTES_COMPARATOR));
            rows = TABLES.get(name);
        }
        final NavigableMap<byte[], List<Cell>> data = rows;
        return proxy(HTableInterface.class, new InvocationHandler() {
            public Object invoke(Object self, Method m, Object[] args) {
                if (m.getName().equals("put") && args[0] instanceof Put) {
                    put(data, (Put) args[0]);
                    return null;
                }
                if (m.getName().equals("getScanner") && args[0] instanceof Scan) {
                    return scanner(scan(data, (Scan) args[0]));
                }
                if (m.getName().equals("close")) {
                    return null;
                }
                throw new UnsupportedOperationException(m.getName());
            }
        });
    }

    private static void put(NavigableMap<byte[], List<Cell>> data, Put put) {
        List<Cell> cells = new ArrayList<Cell>();
        for (List<Cell> family : put.getFamilyCellMap().values()) {
            cells.addAll(family);
        }
        List<Cell> row = data.get(put.getRow());
        if (row != null) {
            for (Cell old : row) {
                boolean replaced = false;
                for (Cell cell : cells) {
                    // A new cell replaces the stored cell of the same column whatever their
                    // timestamps, so only one version is kept, unlike HBase, which keeps versions
                    // by timestamp.
                    replaced |= CellComparator.compareColumns(old, cell) == 0;
                }
                if (!replaced) {
                    cells.add(old);
                }
            }
        }
        cells.sort(new CellComparator());
        data.put(put.getRow(), cells);
    }

    /** Rows from the start row up to but not including the stop row; a start equal to the stop is one row. */
    private static List<Result> scan(NavigableMap<byte[], List<Cell>> data, Scan scan) {
        byte[] start = scan.getStartRow();
        byte[] stop = scan.getStopRow();
        // Only the start and stop rows are applied, and the column, family, filter, version and
        // reversed settings of the Scan are ignored, unlike HBase.
        NavigableMap<byte[], List<Cell>> range = data.tailMap(start, true);
        if (scan.isGetScan()) {
            range = range.headMap(stop, true);
        } else if (stop.length > 0) {
            range = range.headMap(stop, false);
        }
        List<Result> results = new ArrayList<Result>();
        for (List<Cell> row : range.values()) {
            results.add(Result.create(row));
        }
        return results;
    }

    private static ResultScanner scanner(final List<Result> results) {
        final Iterator<Result> it = results.iterator();
        return proxy(ResultScanner.class, new InvocationHandler() {
            public Object invoke(Object self, Method m, Object[] args) {
                if (m.getName().equals("next") && args == null) {
                    return it.hasNext() ? it.next() : null;
                }
                if (m.getName().equals("iterator")) {
                    return it;
                }
                if (m.getName().equals("close")) {
                    return null;
                }
                throw new UnsupportedOperationException(m.getName());
            }
        });
    }
}
