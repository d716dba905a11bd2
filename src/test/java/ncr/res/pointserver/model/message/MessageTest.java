/*
 * Checks that a request keeps its fields through a JSON marshall and unmarshall, coming back with
 * its codes padded, and that a body can be set from its own JSON text. Malformed JSON is refused
 * with IllegalArgumentException.
 */
package ncr.res.pointserver.model.message;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class MessageTest {
    @Test
    public void jsonKeepsFieldsAndPadding() {
        MemberRequest req = new MemberRequest();
        req.setHeader(new Header());
        req.getHeader().setKaisyacd("1");
        req.getHeader().setReqtm("930");
        req.setBody(new MemberRequest.MemberRequestBody());
        req.getBody().setKaiinCd("K123");
        req.getBody().setSelSyubetsu(2);
        req.getBody().setTencd("5");

        String json = Message.marshall(req);
        MemberRequest back = Message.unmarshall(json, MemberRequest.class);
        assertEquals("01", back.getHeader().getKaisyacd());
        // Time "930" comes back as six digits, "000930", and store "5" comes back as "0005".
        assertEquals("000930", back.getHeader().getReqtm());
        assertEquals("K123", back.getBody().getKaiinCd());
        assertEquals(2, back.getBody().getSelSyubetsu());
        assertEquals("0005", back.getBody().getTencd());

        MemberRequest viaString = new MemberRequest();
        // The body is set from its JSON text and parses to the same typed body, with the store
        // code already padded.
        viaString.setBody(req.getBodyString());
        assertEquals(req.getBodyString(), viaString.getBodyString());
        assertEquals("0005", viaString.getBody().getTencd());
    }

    @Test(expected = IllegalArgumentException.class)
    public void brokenJsonIsRefused() {
        // The truncated JSON ends right after the HEADER key.
        Message.unmarshall("{\"HEADER\": ", MemberRequest.class);
    }
}
