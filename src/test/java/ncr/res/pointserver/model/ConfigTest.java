/*
 * Checks Config.getConfig on settings files written into a temporary folder under Config.FILENAME.
 * It covers the values read from the file and the defaults for those left out. Missing or broken
 * files, and an unknown JDBC driver, are refused with IllegalArgumentException.
 */
package ncr.res.pointserver.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ConfigTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * The rule gives each test a new folder, so newFile never clashes with a file from another
     * test.
     */
    File write(String xml) throws Exception {
        File f = tmp.newFile(Config.FILENAME);
        Files.write(f.toPath(), xml.getBytes(StandardCharsets.UTF_8));
        return f;
    }

    @Test
    public void loadsCompaniesServicesAndDefaults() throws Exception {
        Config config = Config.getConfig(write("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Config>"
            + "<company><code>01</code><terminalCode>101</terminalCode></company>"
            + "<service><name>会員情報取得</name><URI>http://localhost:1/a</URI><URI>http://localhost:2/b</URI></service>"
            + "<responseTimeout>5000</responseTimeout>"
            + "</Config>"));

        assertEquals("01", config.getCompanies().get(0).getCode());
        assertEquals("101", config.getCompanies().get(0).getTerminalCode());
        // The service is found by the name given in the file, which SERVICE_MEMBER_INFO has to
        // match. Both URIs are kept in file order.
        assertEquals(Arrays.asList("http://localhost:1/a", "http://localhost:2/b"),
            config.getService(Config.SERVICE_MEMBER_INFO).getUris());
        // The file defines no POS sales service, so the lookup gives null instead of throwing.
        assertNull(config.getService(Config.SERVICE_POS_SALES));
        assertEquals(5000, config.getResponseTimeout());
        // The file sets neither connectionTimeout nor myServer, so their defaults of 120000 and
        // "A010" come back.
        assertEquals(120000, config.getConnectionTimeout());
        assertEquals("A010", config.getMyServer());
    }

    @Test(expected = IllegalArgumentException.class)
    public void missingFileIsRefused() {
        Config.getConfig(new File(tmp.getRoot(), "none.xml"));
    }

    @Test(expected = IllegalArgumentException.class)
    public void brokenFileIsRefused() throws Exception {
        // An unclosed element becomes IllegalArgumentException, the same failure as a missing
        // file.
        Config.getConfig(write("<Config><company>"));
    }

    @Test
    public void unknownDriverIsRefused() {
        // setDriver accepts any name. The driver is only checked when getConnection() loads it,
        // and the error message starts with "wrong JDBC driver".
        Config config = new Config();
        config.setDriver("no.such.Driver");
        try {
            config.getConnection();
            fail();
        } catch (IllegalArgumentException e) {
            assertTrue(e.getMessage().startsWith("wrong JDBC driver"));
        }
    }
}
