/*
 * Provides the RSA key handling behind message encryption. read() takes the first active
 * public-key row for a system, in descending code order, from a master table and returns it as
 * PublicKeyData, which builds an X.509 RSA key on first use and returns OAEP-encrypted data as
 * Base64. PrivateKeyData loads a JKS keystore from the configured path and password when it is
 * constructed, and decrypts with the private-key entry whose alias is its key code. AngoCode
 * carries the requester-responder-code string that links the public key used to send with the
 * private key alias used to receive.
 */
package ncr.res.pointserver.dao;

import java.io.Closeable;
import java.io.FileInputStream;
import java.security.KeyFactory;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Arrays;
import java.util.Base64;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;

import ncr.res.pointserver.model.Config;
import ncr.res.pointserver.model.HeaderConstants;

/**
 * SQLServerを使う公開鍵暗号の為の公開鍵、秘密鍵取得クラス
 *
 */
public class SQLServerPublicKey implements Closeable {
    /**
     * RSA機能
     */
    static final String RSA = "RSA";
    /**
     * 暗号化コード(リクエスタ-レスポンダ-鍵コード)を分解するパターン
     */
    static final Pattern ANGO_CD_PATTERN = Pattern.compile("([^-]+)-([^-]+)-(\\d\\d\\d)");
    /**
     * キー保管庫の種別
     */
    public static final String KEY_STORE_TYPE="JKS";

    /**
     * RSA 暗号化アルゴリズム
     */
    public static final String RSA_PROTO = "RSA/ECB/OAEPWithSHA1AndMGF1Padding";

    /**
     * Supplies the database connection for read(); close() on this class passes straight through
     * to it.
     */
    Config config;	// コンフィグ

    /**
     * 暗号化情報用クラス
     */
    public static class AngoCode {
        String requester;
        String responder;
        String code;
        /**
         * コンストラクタ
         * @param req リクエスタ
         * @param resp レスポンダ
         * @param cd 鍵コード
         */
        public AngoCode(String req, String resp, String cd) {
            requester = req;
            responder = resp;
            code = cd;
        }

        /**
         * コンストラクタ
         * @param angocd 文字列版暗号化情報
         */
        public AngoCode(String angocd) {
            // matches() must cover the whole string: two hyphen-free parts and exactly three
            // digits, so "A-B-001" gives requester A, responder B and code 001, while "A-B-01" and
            // "A-B-C-001" both fail.
            Matcher m = ANGO_CD_PATTERN.matcher(angocd);
            if(m.matches()) {
                requester = m.group(1);
                responder = m.group(2);
                code = m.group(3);
            } else {
                // Unchecked, so callers such as ServerAccess.decryptMessage see it without a
                // throws clause.
                throw new IllegalArgumentException(angocd + " is not correct ANGOCD");
            }
        }

        /**
         * @return requester
         */
        public String getRequester() {
            return requester;
        }

        /**
         * @return responder
         */
        public String getResponder() {
            return responder;
        }

        /**
         * @return code
         */
        public String getCode() {
            return code;
        }

        /**
         * AngoCode から PrivateKeyDataを求める
         * @param cfg 設定情報
         * @return PrivateKeyData
         */
        public PrivateKeyData createPrivateKeyData(Config cfg) {
            // The constructor loads the keystore at once, so this can throw
            // IllegalArgumentException; only the responder and code are used, and the requester is
            // dropped.
            PrivateKeyData pkd = new PrivateKeyData(cfg);
            pkd.setSystem(getResponder());
            pkd.setCode(getCode());
            return pkd;
        }

        /**
         * @return AngoCodeを文字列にする
         */
        public String toString() {
            // Produces the same hyphenated form the string constructor parses, so a round trip
            // works whenever the code is three digits.
            return requester + "-" + responder + "-" + code;
        }
    }

    /**
     * 鍵データの親クラス
     *
     */
    static class KeyData {
        String system;  // システム
        String code;    // 鍵コード
        /**
         * Holds the encoded bytes read from the database for a public key; PrivateKeyData never
         * sets it.
         */
        byte[] key;     // 鍵

        /**
         * @return system システムの取得
         */
        public String getSystem() {
            return system;
        }

        /**
         * @param sys システムの設定
         */
        public void setSystem(String sys) {
            system = sys;
        }

        /**
         * @return code  鍵コードの取得
         */
        public String getCode() {
            return code;
        }

        /**
         * @param code  鍵コードの設定
         */
        public void setCode(String code) {
            this.code = code;
        }

        /**
         * @return key 鍵
         */
        public byte[] getKey() {
            return key;
        }

        /**
         * @param key 鍵の設定
         */
        void setKey(byte[] key) {
            // Package-private, so only read() in this package fills the key bytes.
            this.key = key;
        }
    }

    /**
     * 公開鍵データクラス
     *
     */
    public static class PublicKeyData extends KeyData {
        /**
         * Cache filled by getPublicKey(), so the key bytes are parsed at most once per successful
         * call.
         */
        PublicKey publicKey;    // 公開鍵 公開鍵生成済

        /**
         * コンストラクタ
         */
        PublicKeyData() {
        }

        /**
         * @return AngoCodeの取得
         */
        public AngoCode createAngoCode() {
            // The requester is fixed to SYSTEM_POS and the responder is the system the key was
            // read for; ServerAccess writes this string into the request header.
            return new AngoCode(HeaderConstants.SYSTEM_POS, getSystem(), getCode());
        }

        /**
         * @return  公開鍵を取得する
         *
         * @throws IllegalArgumentException publicKeyの生成に失敗した場合にスローされる
         */
        public PublicKey getPublicKey() {
            if(publicKey != null) {
                return publicKey;
            }
            try {
                // The stored bytes must be a DER-encoded X.509 SubjectPublicKeyInfo, or
                // generatePublic throws InvalidKeySpecException.
                X509EncodedKeySpec keySpec = new X509EncodedKeySpec(key);
                return publicKey = KeyFactory.getInstance(RSA).generatePublic(keySpec);
            } catch (InvalidKeySpecException e) {
                throw new IllegalArgumentException(RSA + " not found", e);
            } catch (NoSuchAlgorithmException e) {
                throw new IllegalArgumentException(RSA + " not found", e);
            }
        }

        /**
         * 暗号化
         * @param data 文字列
         * @return 暗号化された文字列
         *
         * @throws IllegalArgumentException 暗号化に失敗した場合にスローされる
         */
        public String encrypt(byte[] data) {
            try {
                // OAEP with SHA-1 limits the plaintext to the key size in bytes minus 42, e.g. 256
                // - 42 = 214 bytes for a 2048-bit key; a longer input fails in doFinal.
                Cipher ch = Cipher.getInstance(RSA_PROTO);
                ch.init(Cipher.ENCRYPT_MODE, getPublicKey());
                byte[] encripted = ch.doFinal(data);
                // Base64 text lets the ciphertext travel as a string header field.
                return Base64.getEncoder().encodeToString(encripted);
            } catch (Exception e) {
                throw new IllegalArgumentException(RSA + " encryption error", e);
            }
        }
    }

    /**
     * 秘密鍵クラス
     *
     */
    public static class PrivateKeyData extends KeyData {
        Config config;  // 設定情報
        KeyStore store; // Key Store
        KeyStore.PasswordProtection protParam;  // 秘密鍵取り出し用のパスワード

        /**
         * コンストラクタ
         * @param cfg 設定情報
         */
        public PrivateKeyData(Config cfg) {
            config = cfg;
            try {
                store = KeyStore.getInstance(KEY_STORE_TYPE);
                // PasswordProtection keeps its own clone of the array, so filling the array below
                // leaves protParam usable for later getEntry calls.
                final char[] password = config.getKeyStorePassword();
                protParam = new KeyStore.PasswordProtection(password);
                try (FileInputStream fis = new FileInputStream(config.getKeyStore())) {
                    store.load(fis, password);
                } finally {
                    // In finally, so the password characters are overwritten even when load()
                    // fails.
                    Arrays.fill(password, '*');
                }
            } catch (Exception e) {
                // A missing file, a wrong password or a wrong store type all surface as this one
                // unchecked exception.
                throw new IllegalArgumentException("wrong keystore", e);
            }
        }

        /**
         * 暗号解除
         * @param data 暗号化された文字列
         * @return 解除された文字列
         *
         * @throws IllegalArgumentException 復号化操作に失敗したか、 または提供された鍵が適切に初期化されていない場合にスローされる
         */
        public byte[] decrypt(String data) {
            // Invalid Base64 makes the decoder throw IllegalArgumentException before any
            // decryption is tried.
            return decrypt(Base64.getDecoder().decode(data));
        }

        /**
         * 暗号解除
         * @param data 暗号化されたデータ
         * @return 解除されたデータ
         *
         * @throws IllegalArgumentException 復号化操作に失敗したか、 または提供された鍵が適切に初期化されていない場合にスローされる
         */
        public byte[] decrypt(byte[] data) {
            assert config != null;
            try {
                // RSA 公開鍵暗号化アルゴリズムのインスタンスを生成して、復号の実行
                Cipher ch = Cipher.getInstance(RSA_PROTO);
                // The key is looked up by code alone; the system set on this object plays no part
                // in decryption.
                ch.init(Cipher.DECRYPT_MODE, getPrivateKey());
                return ch.doFinal(data);
            } catch (Exception e) {
                throw new IllegalArgumentException(RSA + " decryption error", e);
            }
        }

        /**
         * 秘密鍵の取得
         * @return PrivateKey
         * @throws Exception
         */
        PrivateKey getPrivateKey() throws Exception {
            // 秘密鍵一覧の中から、指定したALIASに対応する秘密鍵を取り出す
            KeyStore.PrivateKeyEntry pkEntry = (KeyStore.PrivateKeyEntry) store.getEntry(getCode(), protParam);
            // getEntry returns null for an unknown alias, so this line then throws
            // NullPointerException, which decrypt() wraps as IllegalArgumentException.
            return pkEntry.getPrivateKey();
        }
    }

    /**
     * コンストラクタ
     *
     * @param cfg 設定情報
     */
    public SQLServerPublicKey(Config cfg) {
        config = cfg;
    }

    /**
     * 公開鍵読み取り
     *
     * @param system システム名
     * @return 公開鍵
     * @throws SQLException
     */
    public PublicKeyData read(String system) throws Exception {
        // The connection belongs to Config and is released through this class's close(), not here.
        Connection cn = config.getConnection();
        // Only status 0 rows qualify, and with code descending only the first row is used, so the
        // largest code string wins.
        try (PreparedStatement stmt = cn.prepareStatement(
                "select code, value from resMaster..MST_PUBLIC_KEY  where system=?"
                + " and status=0 "
                + " order by code desc"
                , ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY)) {    // 最大一件取り出す
            stmt.setString(1, system);
            try (ResultSet rset = stmt.executeQuery()) {
                if (rset.next()) {
                    PublicKeyData pk = new PublicKeyData();
                    pk.setSystem(system);
                    pk.setCode(rset.getString(1));
                    // The raw bytes are stored unparsed; they are checked only when getPublicKey()
                    // or encrypt() runs.
                    pk.setKey(rset.getBytes(2));
                    return pk;
                }
            }
        }
        // Reached when no row matches, giving an unchecked exception rather than a null result.
        throw new IllegalArgumentException(system + " is not in MST_PUBLIC_KEY");
    }

    /**
     * コネクションを閉じる
     */
    @Override
    public void close() {
        if(config != null) {
            config.close();
        }
    }
}
