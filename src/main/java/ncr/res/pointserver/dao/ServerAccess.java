/*
 * Sends one JSON message over a URLConnection and returns the parsed reply. If
 * Config.isEnterpriseServer accepts the URI, the message is marshalled plainly both ways.
 * Otherwise the request is wrapped in a CryptedMessage whose header gets the AngoCode string and
 * the RSA-encrypted key and IV from SQLServerPublicKey. The response is parsed as a
 * CryptedMessage, and its key and IV are decrypted with the keystore private key named in its
 * header. The constructor sets up the connection, and request() then connects, writes the body and
 * reads to end of stream.
 */
package ncr.res.pointserver.dao;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.Charset;

import ncr.realgate.util.Trace;
import ncr.res.pointserver.model.Config;
import ncr.res.pointserver.model.HeaderConstants;
import ncr.res.pointserver.model.message.CryptedMessage;
import ncr.res.pointserver.model.message.Message;

/**
 * サーバアクセスクラス
 *
 * 接続先がENTサーバ以外の場合は、SQLServer上の公開鍵でメッセージを暗号化して送信し、
 * レスポンスはHeaderの暗号化情報とキーストアの秘密鍵で復号する。
 *
 */
public class ServerAccess {
    static final String PROGNAME = "PTSVRACC";
    /**
     * Charset name used both to encode the request and to decode the response.
     */
    static final String UTF_8 = "UTF-8";

    URLConnection conn;
    Trace.Printer tp;
    Config config;
    boolean isEnterpriseServer;

    public ServerAccess(String uri, Config config) throws MalformedURLException, IOException {
        // Uses a trace printer created for this class.
        this(uri, config, new Trace().createPrinter(ServerAccess.class));
    }

    /**
     * コンストラクタ
     *
     * @param uri URI
     * @param cfg Config
     * @param printer プリンタ
     * @throws MalformedURLException
     * @throws IOException
     */
    public ServerAccess(String uri, Config cfg, Trace.Printer printer) throws MalformedURLException, IOException {
        assert printer != null;
        tp = printer;
        tp.methodEnter("serverAccess:" + uri);
        config = cfg;   // 設定情報

        // Decided once from the URI; the same flag picks plain or encrypted handling for both the
        // request and the response.
        isEnterpriseServer = Config.isEnterpriseServer(uri);
        conn = new URL(uri).openConnection();
        // URLConnection takes both timeouts in milliseconds; a value of 0 means wait indefinitely.
        conn.setConnectTimeout(config.getConnectionTimeout());
        conn.setReadTimeout(config.getResponseTimeout());
        conn.setRequestProperty("Content-Type", "application/json");
        // Required before getOutputStream() can be used; for HTTP URLs this also makes the request
        // a POST.
        conn.setDoOutput(true);

        tp.methodExit();
    }

    /**
     * リクエスト
     *
     * @param <T> リクエスト用メッセージモデルクラスを継承しているクラス
     * @param <R> レスポンス用メッセージモデルクラスを継承しているクラス
     * @param message 送信用メッセージ
     * @param responseClass レスポンス用メッセージモデルのクラス
     * @return 返ってきたレスポンス用メッセージ
     * @throws IOException 通信エラー
     */
    public <T extends Message, R extends Message> R request(T message, Class<R> responseClass) throws IOException {
        tp.println("start connect", conn.getURL());
        conn.connect(); // 接続
        tp.println("end connect");
        // The output stream is closed before the input is read, so the full body is sent before
        // the reply is awaited.
        try (OutputStream os = conn.getOutputStream()) {
            byte[] data = getData(message).getBytes(Charset.forName(UTF_8));
            tp.println("write request", data);
            os.write(data);
            os.flush(); // 出力
            tp.println("start read");
            tp.flush();
        }
        try (InputStream is = conn.getInputStream()) {  // 入力ストリーム取得
            try (ByteArrayOutputStream bao = new ByteArrayOutputStream()) {
                byte[] buff = new byte[8192];   // バッファー
                for (;;) {
                    // read() returns -1 at end of stream, which ends the loop; a zero-length read
                    // writes nothing and just reads again.
                    int len = is.read(buff);    // 読み込み
                    if (len < 0) {
                        break;
                    } else if (len > 0) {
                        bao.write(buff, 0, len);    // バイト配列出力ストリームに保存
                    }
                }
                byte[] resp = bao.toByteArray();
                tp.println("response", resp);
                return isEnterpriseServer
                    ? Message.unmarshall(new String(resp, UTF_8), responseClass)
                    : decryptMessage(responseClass, resp);
            }
        }
    }

    /**
     * CryptedMessageの復号化
     *
     * @param <R> レスポンス用メッセージモデルのクラス
     * @param responseClass レスポンス用メッセージモデルのクラス
     * @param resp バイト配列のレスポンス
     * @return レスポンス用メッセージモデル
     * @throws IOException
     */
    <R extends Message> R decryptMessage(Class<R> responseClass, byte[] resp) throws IOException {
        // The reply is first parsed as a CryptedMessage so its header can be read before the real
        // payload.
        CryptedMessage msg = Message.unmarshall(new String(resp, UTF_8), CryptedMessage.class);
        // The callback runs on the decrypt path, so the encryption flag is expected to be false.
        return msg.getDecrypted(responseClass, (header, encryption, cryptedMessage) -> {
            assert !encryption;
            String angocd = header.getAngocd();    // 暗号化コードの取得
            assert angocd != null;
            // A header code not in requester-responder-three-digit form throws
            // IllegalArgumentException here.
            SQLServerPublicKey.AngoCode ac = new SQLServerPublicKey.AngoCode(angocd);
            // A new PrivateKeyData reloads the keystore file for every encrypted response.
            SQLServerPublicKey.PrivateKeyData priv = new SQLServerPublicKey.PrivateKeyData(config);
            priv.setCode(ac.getCode());
            priv.setSystem(ac.getResponder());
            // Header key and IV arrive as Base64 RSA ciphertext and are turned back into raw bytes
            // for CryptedMessage to decrypt the payload.
            cryptedMessage.setKeyData(priv.decrypt(header.getAngokey()));
            cryptedMessage.setIvData(priv.decrypt(header.getAngoiv()));
        });
    }

    /**
     * メッセージモデルから送信用データを作る
     * 相手がポイントの時はメッセージモデルの暗号化とテーコード付け
     * 相手がENTではメッセージそのまま
     *
     * @param <T> リクエスト用メッセージモデルの親クラス
     * @param message リクエスト用メッセージモデル
     * @return 送信用データ
     * @throws IOException
     */
    <T extends Message> String getData(T message) throws IOException {
        return isEnterpriseServer
            ? Message.marshall(message)
            : Message.marshall(cryptMessage(message));
    }

    /**
     * メッセージの暗号化
     *
     * @param <T> リクエスト用メッセージモデルの親クラス
     * @param message リクエスト用メッセージモデル
     * @return 暗号化されたメッセージ
     * @throws IOException
     */
    <T extends Message> CryptedMessage cryptMessage(T message) throws IOException {
        return new CryptedMessage(message, (header, encryption, cryptedMessage) -> {
            assert encryption;
            // Closing spk calls close() on the same Config this instance holds.
            try (SQLServerPublicKey spk = new SQLServerPublicKey(config)) {   // 公開鍵取得の為のクラス
                // Requests always use the SYSTEM_POINT public key, so its code ends up in the
                // header that the reply's private key is looked up by.
                SQLServerPublicKey.PublicKeyData pk = spk.read(HeaderConstants.SYSTEM_POINT);
                header.setAngocd(pk.createAngoCode().toString());
                header.setAngokey(pk.encrypt(cryptedMessage.getKeyData()));
                header.setAngoiv(pk.encrypt(cryptedMessage.getIvData()));
            } catch (Exception e) {
                // Database, key and cipher failures, including unchecked ones, all reach the
                // caller as IOException.
                throw new IOException("encryption failure", e);
            }
        });
    }
}
