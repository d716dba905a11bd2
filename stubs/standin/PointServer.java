/*
 * Stand-in for the point system (POINTAPI) and the enterprise server, in one small HTTP server on a
 * loopback port. A path with /resTransaction/ is the enterprise server: it answers the request's JSON
 * back as it came. Any other path is the point system, whose side of the protocol it does with its own
 * code: it decrypts ANGOKEY and ANGOIV with the private key that the ANGOCD's code names in the
 * keystore, decrypts BODY with them, prints what it got, and answers the same header and body encrypted
 * for the POS (a fresh AES key and IV under the public key of that alias's certificate, ANGOCD
 * POINTAPI-POSAPI-<code>). One key pair stands for both systems' pairs.
 * Start: java standin.PointServer <port> <keystore> <password>
 */
package standin;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.Key;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.codehaus.jackson.map.ObjectMapper;
import org.codehaus.jackson.node.ObjectNode;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

public class PointServer {
    final HttpServer server;
    final KeyStore store;
    final char[] password;
    final ObjectMapper mapper = new ObjectMapper();
    volatile String received;   // the last body it decrypted

    public PointServer(int port, String keystore, String password) throws Exception {
        this.password = password.toCharArray();
        store = KeyStore.getInstance("JKS");
        try (FileInputStream in = new FileInputStream(keystore)) {
            store.load(in, this.password);
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public String getReceived() {
        return received;
    }

    public void stop() {
        server.stop(0);
    }

    void handle(HttpExchange exchange) throws IOException {
        byte[] reply;
        int status = 200;
        try {
            byte[] request = exchange.getRequestBody().readAllBytes();
            reply = exchange.getRequestURI().getPath().contains("/resTransaction/") ? request : answer(request);
        } catch (Exception e) {
            e.printStackTrace();
            reply = e.toString().getBytes(StandardCharsets.UTF_8);
            status = 500;
        }
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, reply.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(reply);
        }
    }

    byte[] answer(byte[] request) throws Exception {
        ObjectNode message = (ObjectNode) mapper.readTree(new String(request, StandardCharsets.UTF_8));
        ObjectNode header = (ObjectNode) message.get("HEADER");
        String code = header.get("ANGOCD").getTextValue().split("-")[2];
        Key privateKey = store.getKey(code, password);
        byte[] key = rsa(Cipher.DECRYPT_MODE, privateKey, header.get("ANGOKEY").getTextValue());
        byte[] iv = rsa(Cipher.DECRYPT_MODE, privateKey, header.get("ANGOIV").getTextValue());
        received = new String(aes(Cipher.DECRYPT_MODE, key, iv,
            Base64.getDecoder().decode(message.get("BODY").getTextValue())), StandardCharsets.UTF_8);
        System.out.println("point system stand-in got " + header.get("REQNO") + ": " + received);

        key = KeyGenerator.getInstance("AES").generateKey().getEncoded();
        new SecureRandom().nextBytes(iv);
        Key publicKey = store.getCertificate(code).getPublicKey();
        header.put("ANGOCD", "POINTAPI-POSAPI-" + code);
        header.put("ANGOKEY", Base64.getEncoder().encodeToString(rsa(Cipher.ENCRYPT_MODE, publicKey, key)));
        header.put("ANGOIV", Base64.getEncoder().encodeToString(rsa(Cipher.ENCRYPT_MODE, publicKey, iv)));
        message.put("BODY", Base64.getEncoder().encodeToString(
            aes(Cipher.ENCRYPT_MODE, key, iv, received.getBytes(StandardCharsets.UTF_8))));
        return mapper.writeValueAsBytes(message);
    }

    static byte[] rsa(int mode, Key key, byte[] data) throws Exception {
        Cipher ch = Cipher.getInstance("RSA/ECB/OAEPWithSHA1AndMGF1Padding");
        ch.init(mode, key);
        return ch.doFinal(data);
    }

    static byte[] rsa(int mode, Key key, String base64) throws Exception {
        return rsa(mode, key, Base64.getDecoder().decode(base64));
    }

    static byte[] aes(int mode, byte[] key, byte[] iv, byte[] data) throws Exception {
        Cipher ch = Cipher.getInstance("AES/CBC/PKCS5Padding");
        ch.init(mode, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
        return ch.doFinal(data);
    }

    public static void main(String[] args) throws Exception {
        PointServer server = new PointServer(Integer.parseInt(args[0]), args[1], args[2]);
        System.out.println("point system stand-in on port " + server.getPort());
    }
}
