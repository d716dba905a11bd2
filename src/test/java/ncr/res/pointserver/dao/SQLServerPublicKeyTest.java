/*
 * Checks which key SQLServerPublicKey.read picks from MST_PUBLIC_KEY for a system, and what it
 * does when the system has no row. insertKey writes rows straight into the table, and
 * ServerAccessTest also uses it to seed its key.
 */
package ncr.res.pointserver.dao;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.sql.PreparedStatement;

import ncr.res.pointserver.model.Config;

import org.junit.Test;

public class SQLServerPublicKeyTest {
    static void insertKey(Config config, String system, String code, byte[] key, int status) throws Exception {
        try (PreparedStatement ps = config.getConnection().prepareStatement(
                "insert into resMaster..MST_PUBLIC_KEY (system, code, value, status) values (?,?,?,?)")) {
            ps.setString(1, system);
            ps.setString(2, code);
            ps.setBytes(3, key);
            ps.setInt(4, status);
            ps.executeUpdate();
        }
    }

    @Test
    public void readGivesTheHighestActiveCode() throws Exception {
        Config config = StandInDatabase.config();
        // Code "003" has status 1 and code "009" belongs to another system, so only "001" and
        // "002" qualify, and the higher one, "002", is expected.
        insertKey(config, "POINTAPI", "001", new byte[] {1}, 0);
        insertKey(config, "POINTAPI", "002", new byte[] {2}, 0);
        insertKey(config, "POINTAPI", "003", new byte[] {3}, 1);
        insertKey(config, "ECAPI", "009", new byte[] {9}, 0);

        try (SQLServerPublicKey spk = new SQLServerPublicKey(config)) {
            SQLServerPublicKey.PublicKeyData pk = spk.read("POINTAPI");
            assertEquals("002", pk.getCode());
            assertArrayEquals(new byte[] {2}, pk.getKey());
            // The ANGOCD is built from POSAPI, the system name and the chosen code, joined by
            // dashes.
            assertEquals("POSAPI-POINTAPI-002", pk.createAngoCode().toString());
        }
    }

    @Test(expected = IllegalArgumentException.class)
    public void systemWithoutKeyIsRefused() throws Exception {
        // The schema is fresh and no key is inserted, so read finds no row for POINTAPI and throws
        // IllegalArgumentException.
        try (SQLServerPublicKey spk = new SQLServerPublicKey(StandInDatabase.config())) {
            spk.read("POINTAPI");
        }
    }
}
