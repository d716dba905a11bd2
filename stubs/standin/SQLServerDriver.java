/*
 * Stand-in for Microsoft SQL Server and its JDBC driver: a java.sql.Driver for URLs
 * "jdbc:standin:<H2 database>" (e.g. jdbc:standin:mem:resMaster or jdbc:standin:./target/run/resMaster)
 * that hands on to H2 in its MSSQLServer mode. Name the H2 database resMaster, so that
 * resMaster..MST_PUBLIC_KEY resolves as on SQL Server.
 * Its one rewrite: T-SQL's "insert into T (...) output inserted.X values (...)" becomes H2's
 * "select X from final table (insert into T (...) values (...))".
 */
package standin;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.util.Properties;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SQLServerDriver implements Driver {
    static final String PREFIX = "jdbc:standin:";
    static final Pattern OUTPUT_INSERTED =
        Pattern.compile("(?is)\\s*(insert\\s+into\\s.*?)\\s+output\\s+inserted\\.(\\w+)\\s+(values\\s.*)");

    static {
        try {
            DriverManager.registerDriver(new SQLServerDriver());
        } catch (SQLException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    static String rewrite(String sql) {
        Matcher m = OUTPUT_INSERTED.matcher(sql);
        return m.matches()
            ? "select " + m.group(2) + " from final table (" + m.group(1) + " " + m.group(3) + ")"
            : sql;
    }

    @Override
    public Connection connect(String url, Properties info) throws SQLException {
        if (!acceptsURL(url)) {
            return null;
        }
        String db = url.substring(PREFIX.length());
        Connection h2 = DriverManager.getConnection("jdbc:h2:" + db + ";MODE=MSSQLServer;NON_KEYWORDS=VALUE"
            + (db.startsWith("mem:") ? ";DB_CLOSE_DELAY=-1" : ""), info);
        return (Connection) Proxy.newProxyInstance(Connection.class.getClassLoader(),
            new Class<?>[] {Connection.class}, (proxy, method, args) -> {
                if (method.getName().equals("prepareStatement") && args[0] instanceof String) {
                    args[0] = rewrite((String) args[0]);
                }
                try {
                    return method.invoke(h2, args);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
            });
    }

    @Override
    public boolean acceptsURL(String url) {
        return url != null && url.startsWith(PREFIX);
    }

    @Override
    public DriverPropertyInfo[] getPropertyInfo(String url, Properties info) {
        return new DriverPropertyInfo[0];
    }

    @Override
    public int getMajorVersion() {
        return 1;
    }

    @Override
    public int getMinorVersion() {
        return 0;
    }

    @Override
    public boolean jdbcCompliant() {
        return false;
    }

    @Override
    public Logger getParentLogger() throws SQLFeatureNotSupportedException {
        throw new SQLFeatureNotSupportedException();
    }
}
