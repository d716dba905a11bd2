package ncr.res.pointserver.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.sql.Statement;

import ncr.res.pointserver.model.Config;
import ncr.res.pointserver.model.message.Header;
import ncr.res.pointserver.model.message.MemberRequest;
import ncr.res.pointserver.model.message.Message;
import ncr.res.pointserver.model.message.PosSales;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import standin.PointServer;

public class ServerAccessTest {
    @ClassRule
    public static TemporaryFolder tmp = new TemporaryFolder();
    static File keystore;
    static byte[] publicKey;
    static PointServer server;
    Config config;

    @BeforeClass
    public static void startPointSystem() throws Exception {
        keystore = new File(tmp.getRoot(), "pos.jks");
        // keytool comes from the running JDK and uses the store type SQLServerPublicKey expects,
        // so the test, the server and ServerAccess can all load the file. Its output is discarded,
        // and the exit code is checked below.
        Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair",
            "-keystore", keystore.getPath(), "-storetype", SQLServerPublicKey.KEY_STORE_TYPE,
            "-storepass", "changeit", "-keypass", "changeit", "-alias", "001",
            "-keyalg", "RSA", "-keysize", "2048", "-dname", "CN=POINTAPI")
            .redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
        assertEquals(0, keytool.waitFor());
        KeyStore store = KeyStore.getInstance(SQLServerPublicKey.KEY_STORE_TYPE);
        try (FileInputStream in = new FileInputStream(keystore)) {
            store.load(in, "changeit".toCharArray());
        }
        publicKey = store.getCertificate("001").getPublicKey().getEncoded();
        // Port 0 lets the system choose a free port, and uri() reads it back through getPort().
        server = new PointServer(0, keystore.getPath(), "changeit");
    }

    @AfterClass
    public static void stopPointSystem() {
        server.stop();
    }

    @Before
    public void setUp() throws Exception {
        config = StandInDatabase.config();
        config.setKeyStore(keystore.getPath());
        config.setKeyStorePassword("changeit");
        // Status 0 is the active status that SQLServerPublicKey.read selects, as
        // SQLServerPublicKeyTest shows.
        SQLServerPublicKeyTest.insertKey(config, "POINTAPI", "001", publicKey, 0);
    }

    String uri(String path) {
        return "http://localhost:" + server.getPort() + path;
    }

    static Header header() {
        Header h = new Header();
        h.setKaisyacd("1");
        h.setReqymd("20261211");
        h.setReqtm("103000");
        h.setReqno("R1");
        return h;
    }

    static MemberRequest member() {
        MemberRequest req = new MemberRequest();
        req.setHeader(header());
        req.setBody(new MemberRequest.MemberRequestBody());
        req.getBody().setKaiinCd("K123");
        req.getBody().setTencd("12");
        return req;
    }

    @Test
    public void enterpriseServerAnswersPlainJson() throws Exception {
        MemberRequest reply = new ServerAccess(uri("/resTransaction/member"), config)
            .request(member(), MemberRequest.class);
        // The enterprise path echoes the request as sent, so the padded store code "0012" shows
        // the padding happened on the POS side. No ANGOCD is set on this plain path.
        assertEquals("K123", reply.getBody().getKaiinCd());
        assertEquals("0012", reply.getBody().getTencd());
        assertNull(reply.getHeader().getAngocd());
    }

    @Test
    public void pointSystemGetsTheBodyEncryptedAndItsReplyDecrypts() throws Exception {
        MemberRequest req = member();
        MemberRequest reply = new ServerAccess(uri("/pointapi/member"), config).request(req, MemberRequest.class);
        // getReceived() holds what the server decrypted. Matching the plain body string shows the
        // body was encrypted and decrypted intact.
        assertEquals(req.getBodyString(), server.getReceived());
        assertEquals(req.getBodyString(), reply.getBodyString());
        assertEquals("POINTAPI-POSAPI-001", reply.getHeader().getAngocd());
        // The caller's request header still has no ANGOCD after the call.
        assertNull(req.getHeader().getAngocd());

        PosSales sales = new PosSales();
        sales.setHeader(header());
        sales.setBody(new PosSales.PosSalesBody());
        sales.getBody().setTranno(7);
        Message updated = new ServerAccess(uri("/pointapi/sales"), config).request(sales, Message.class);
        assertEquals(sales.getBodyString(), server.getReceived());
        // The header values, such as reqno R1, survive the round trip when the reply is read as a
        // plain Message.
        assertEquals("R1", updated.getHeader().getReqno());
    }

    @Test
    public void noPublicKeyFailsTheEncryption() throws Exception {
        // With no key row, the request fails with IOException "encryption failure", not with the
        // IllegalArgumentException that read throws directly.
        try (Statement st = config.getConnection().createStatement()) {
            st.execute("delete from resMaster..MST_PUBLIC_KEY");
        }
        ServerAccess access = new ServerAccess(uri("/pointapi/member"), config);
        IOException e = assertThrows(IOException.class, () -> access.request(member(), MemberRequest.class));
        assertEquals("encryption failure", e.getMessage());
    }

    @Test
    public void missingKeystoreIsRefused() throws Exception {
        // The keystore path does not exist, so the request is refused with "wrong keystore".
        config.setKeyStore(new File(tmp.getRoot(), "none.jks").getPath());
        ServerAccess access = new ServerAccess(uri("/pointapi/member"), config);
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
            () -> access.request(member(), MemberRequest.class));
        assertEquals("wrong keystore", e.getMessage());
    }

    @Test(expected = IllegalArgumentException.class)
    public void replyWithWrongAngoCodeIsRefused() throws Exception {
        new ServerAccess(uri("/pointapi/member"), config).decryptMessage(MemberRequest.class,
            "{\"HEADER\":{\"ANGOCD\":\"POINTAPI-001\"}}".getBytes(StandardCharsets.UTF_8));
    }
}
