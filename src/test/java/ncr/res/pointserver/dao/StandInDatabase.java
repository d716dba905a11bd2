package ncr.res.pointserver.dao;

import java.nio.charset.StandardCharsets;
import java.sql.Statement;

import ncr.res.pointserver.model.Config;

/**
 * テスト用: SQL Serverのスタンドイン(stubs/standin/SQLServerDriver)上に同梱のスキーマを作る
 */
class StandInDatabase {
    static Config config() throws Exception {
        Config config = new Config();
        config.setDriver("standin.SQLServerDriver");
        config.setJdbc("jdbc:standin:mem:resMaster");
        config.setUser("sa");
        config.setPassword("");
        String schema = new String(StandInDatabase.class.getResourceAsStream("schema.sql").readAllBytes(),
            StandardCharsets.UTF_8);
        try (Statement st = config.getConnection().createStatement()) {
            // drop all objects clears tables and rows left by earlier tests in the same named
            // in-memory database before the schema runs again.
            st.execute("drop all objects");
            // The script is run one statement at a time, split on semicolons. Blank pieces, such
            // as the text after the last semicolon, are skipped.
            for (String sql : schema.split(";")) {
                if (!sql.isBlank()) {
                    st.execute(sql);
                }
            }
        }
        return config;
    }
}
