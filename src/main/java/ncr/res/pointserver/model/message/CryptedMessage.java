/*
 * Wraps a Message for transport by encrypting its body with AES in CBC mode with PKCS5 padding,
 * and turns such a wrapper back into a typed message. The encrypting constructor copies the header
 * and error and makes a fresh random key and IV. It lets a KeyHandler record them in the header,
 * then stores the body as Base64 ciphertext in the BODY element. getDecrypted runs the handler the
 * other way first, so that keyData and ivData are set before crypt uses them.
 */
package ncr.res.pointserver.model.message;

import java.io.IOException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * With access type NONE only annotated members are bound, so keyData and ivData never appear in
 * the XML; the header set by the handler carries them.
 */
@XmlAccessorType(XmlAccessType.NONE)
@XmlRootElement(name = "CryptedMessage")
public class CryptedMessage extends Message {
    static final String AES = "AES";
    static final String AES_PROTO = "AES/CBC/PKCS5Padding";

    // sets up the header's encryption fields (encryption) or the key and iv from them (decryption)
    @FunctionalInterface
    public interface KeyHandler {
        void handle(Header header, boolean encryption, CryptedMessage cryptedMessage) throws IOException;
    }

    @XmlElement(name = "BODY")
    String body;

    byte[] keyData;
    byte[] ivData;

    public CryptedMessage() {
    }

    public CryptedMessage(Message message, KeyHandler handler) throws IOException {
        try {
            // The header is cloned so that the handler's changes do not reach the original
            // message's header.
            header = (Header) message.getHeader().clone();
            error = message.getError();
            keyData = KeyGenerator.getInstance(AES).generateKey().getEncoded();
            // CBC needs an IV of one AES block, which is 16 bytes.
            ivData = new byte[16];
            new SecureRandom().nextBytes(ivData);
            // Called once key and IV exist and before the body is encrypted.
            handler.handle(header, true, this);
            // The wrapped message needs a public getBodyString returning String; reflection
            // failures surface as IOException.
            String plain = (String) message.getClass().getMethod("getBodyString").invoke(message);
            body = Base64.getEncoder().encodeToString(
                crypt(Cipher.ENCRYPT_MODE, plain.getBytes(StandardCharsets.UTF_8)));
        } catch (GeneralSecurityException | ReflectiveOperationException | CloneNotSupportedException e) {
            throw new IOException("encryption failure", e);
        }
    }

    public byte[] getKeyData() {
        return keyData;
    }

    public void setKeyData(byte[] val) {
        this.keyData = val;
    }

    public byte[] getIvData() {
        return ivData;
    }

    public void setIvData(byte[] val) {
        this.ivData = val;
    }

    public <R extends Message> R getDecrypted(Class<R> responseClass, KeyHandler handler) throws IOException {
        // The handler must set keyData and ivData from the header here, or crypt cannot run.
        handler.handle(header, false, this);
        R r;
        try {
            // The response class needs a no-argument constructor it can call.
            r = responseClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IOException("wrong response class " + responseClass, e);
        }
        r.setHeader(header);
        r.setError(error);
        try {
            if (body == null) {
                return r;
            }
            Method setBody = responseClass.getMethod("setBody", String.class);
            setBody.invoke(r, new String(crypt(Cipher.DECRYPT_MODE, Base64.getDecoder().decode(body)),
                StandardCharsets.UTF_8));
            return r;
        } catch (NoSuchMethodException e) {
            return r;   // Message itself: header and error only
        } catch (GeneralSecurityException | ReflectiveOperationException e) {
            throw new IOException("decryption failure", e);
        }
    }

    /**
     * Builds a new Cipher on each call. Padding rounds ciphertext up to the next multiple of 16
     * bytes, so 20 plaintext bytes become 32.
     */
    byte[] crypt(int mode, byte[] data) throws GeneralSecurityException {
        Cipher ch = Cipher.getInstance(AES_PROTO);
        ch.init(mode, new SecretKeySpec(keyData, AES), new IvParameterSpec(ivData));
        return ch.doFinal(data);
    }
}
