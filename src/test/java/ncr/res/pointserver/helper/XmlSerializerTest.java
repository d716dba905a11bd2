/*
 * Checks that unMarshallXml finds the Header element after text that is not XML, and that an empty
 * string gives null instead of a parsed object or an exception.
 */
package ncr.res.pointserver.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import ncr.res.pointserver.model.message.Header;

import org.junit.Test;

public class XmlSerializerTest {
    @Test
    public void readsXmlAfterLeadingText() throws Exception {
        XmlSerializer<Header> serializer = new XmlSerializer<>();
        Header h = serializer.unMarshallXml("garbage before <Header><KAISYACD>01</KAISYACD>"
            + "<REQNO>R1</REQNO></Header>", Header.class);
        // Child element values are read as written, with "01" and "R1" unchanged.
        assertEquals("01", h.getKaisyacd());
        assertEquals("R1", h.getReqno());
    }

    @Test
    public void emptyStringGivesNull() throws Exception {
        assertNull(new XmlSerializer<Header>().unMarshallXml("", Header.class));
    }
}
