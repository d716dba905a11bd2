package ncr.res.pointserver.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.sql.ResultSet;
import java.sql.Statement;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ncr.res.pointserver.model.Config;
import ncr.res.pointserver.model.message.Header;
import ncr.res.pointserver.model.message.Message;
import ncr.res.pointserver.model.message.PosSales;

import org.junit.Before;
import org.junit.Test;

public class SQLServerPointRequestTest {
    Config config;
    SQLServerPointRequest log;

    @Before
    public void setUp() throws Exception {
        // StandInDatabase.config() drops and recreates every object, so rows and ids from one test
        // never reach the next.
        config = StandInDatabase.config();
        log = new SQLServerPointRequest(config);
    }

    /**
     * Company "1", store "12" and terminal "3" are shorter than their columns, so the stored
     * values show the padding. Request time 103000 joins the given date to form the business-day
     * timestamp.
     */
    static PosSales sales(String ymd, long tranno) {
        PosSales sales = new PosSales();
        sales.setHeader(new Header());
        sales.getHeader().setKaisyacd("1");
        sales.getHeader().setReqymd(ymd);
        sales.getHeader().setReqtm("103000");
        sales.setBody(new PosSales.PosSalesBody());
        sales.getBody().setTencd("12");
        sales.getBody().setPosno("3");
        sales.getBody().setTranno(tranno);
        return sales;
    }

    /**
     * The stored response is the marshalled JSON of this bare Message, which the asserts compare
     * against.
     */
    static Message reply(String text) {
        Message m = new Message();
        m.setMessage(text);
        return m;
    }

    // [status, data, response] of a row, or null when it is gone
    Object[] row(long id) throws Exception {
        // The id is a long and goes into the SQL unquoted. A missing row gives null instead of an
        // array.
        try (Statement st = config.getConnection().createStatement();
                ResultSet rs = st.executeQuery("select status, data, response from TXU_POINT_OFFLINEDATA where id=" + id)) {
            return rs.next() ? new Object[] {rs.getInt(1), rs.getString(2), rs.getString(3)} : null;
        }
    }

    @Test
    public void createRecordsTheRequestFromItsHeaderAndBody() throws Exception {
        PosSales sales = sales("20261211", 7);
        // A null response is stored as SQL NULL, as the assert on row(id) below shows.
        long id = log.create(Config.SERVICE_POS_SALES, SQLServerPointRequest.NOT_SENT, sales, null);
        long answered = log.create(Config.SERVICE_POS_SALES, SQLServerPointRequest.SENT, sales, reply("ok"));
        // The queries below still go through config.getConnection() after close, so that
        // connection has to stay usable.
        log.close();    // the log outlives its connection

        assertTrue(id > 0);
        try (Statement st = config.getConnection().createStatement();
                ResultSet rs = st.executeQuery("select companyId, retailStoreId, workstationId, sequenceNumber,"
                    + " businessDayDate, systemDateTime, serviceId from TXU_POINT_OFFLINEDATA where id=" + id)) {
            assertTrue(rs.next());
            // Worked example of the padding: company "1" is stored as "01", store "12" as "0012"
            // and terminal "3" as "0003".
            assertEquals("01", rs.getString(1));
            assertEquals("0012", rs.getString(2));
            assertEquals("0003", rs.getString(3));
            assertEquals(7, rs.getLong(4));
            // The business-day date joins reqymd 20261211 and reqtm 103000 into 2026-12-11
            // 10:30:00.
            assertEquals(Timestamp.valueOf("2026-12-11 10:30:00"), rs.getTimestamp(5));
            // The system time comes from the clock when the row is written, so the test only
            // checks that it is set.
            assertNotNull(rs.getTimestamp(6));
            assertEquals(Config.SERVICE_POS_SALES, rs.getString(7));
        }
        assertEquals(Arrays.asList(SQLServerPointRequest.NOT_SENT, Message.marshall(sales), null),
            Arrays.asList(row(id)));
        assertEquals(Arrays.asList(SQLServerPointRequest.SENT, Message.marshall(sales), Message.marshall(reply("ok"))),
            Arrays.asList(row(answered)));
    }

    @Test
    public void readUnsentGivesTheUnsentInBusinessDayOrder() throws Exception {
        // The SENT row must not be read. The other two are created out of business-day order, so
        // the expected result cannot just be creation order.
        log.create("a", SQLServerPointRequest.SENT, sales("20261201", 1), null);
        long later = log.create("b", SQLServerPointRequest.NOT_SENT, sales("20261210", 2), null);
        long earlier = log.create("c", SQLServerPointRequest.SENDING, sales("20261205", 3), reply("r"));

        List<Object> read = new ArrayList<>();
        // addAll returns true here because it always adds four items, so a true result from the
        // callback lets the reading go on to the next row.
        log.readUnsent((id, serviceId, status, response) -> read.addAll(Arrays.asList(id, serviceId, status, response)));
        // The SENDING row with day 20261205 comes before the NOT_SENT row with day 20261210. The
        // second row had no response, so it reads as null.
        assertEquals(Arrays.asList(earlier, "c", SQLServerPointRequest.SENDING, Message.marshall(reply("r")),
            later, "b", SQLServerPointRequest.NOT_SENT, null), read);

        List<Long> first = new ArrayList<>();
        // !first.add(id) is always false, and reading stops after the first row, which is why only
        // one id is collected.
        log.readUnsent((id, serviceId, status, response) -> !first.add(id));
        assertEquals(Arrays.asList(earlier), first);
    }

    @Test
    public void eachUpdateChangesOnlyItsOwnColumns() throws Exception {
        // a and b are the marshalled request bodies that the data column should hold after each
        // update.
        String a = Message.marshall(sales("20261211", 1));
        String b = Message.marshall(sales("20261211", 2));
        long id = log.create("s", SQLServerPointRequest.NOT_SENT, sales("20261211", 1), reply("r1"));

        // Each update returns true when it found the row and changed it.
        assertTrue(log.updateStatus(id, SQLServerPointRequest.SENDING));
        // updateStatus touched only the status, now 1. The data and response stay as they were
        // created.
        assertEquals(Arrays.asList(1, a, Message.marshall(reply("r1"))), Arrays.asList(row(id)));
        assertTrue(log.updateRequest(id, SQLServerPointRequest.SENT, sales("20261211", 2)));
        // updateRequest changes the status (now 2) and the data (now b), but the response stays
        // r1.
        assertEquals(Arrays.asList(2, b, Message.marshall(reply("r1"))), Arrays.asList(row(id)));
        assertTrue(log.updateResponse(id, SQLServerPointRequest.NOT_SENT, reply("r2")));
        // updateResponse changes the status (now 0) and the response, but the data stays b.
        assertEquals(Arrays.asList(0, b, Message.marshall(reply("r2"))), Arrays.asList(row(id)));
        assertTrue(log.update(id, SQLServerPointRequest.SENT, sales("20261211", 1), reply("r3")));
        assertEquals(Arrays.asList(2, a, Message.marshall(reply("r3"))), Arrays.asList(row(id)));
        // Only one row was created, so id + 1 matches nothing and the update returns false.
        assertFalse(log.updateStatus(id + 1, SQLServerPointRequest.SENT));
    }

    @Test
    public void deleteRemovesOneRow() throws Exception {
        long id = log.create("s", SQLServerPointRequest.NOT_SENT, sales("20261211", 1), null);
        long other = log.create("s", SQLServerPointRequest.NOT_SENT, sales("20261211", 2), null);

        // delete returns true for an existing row. A second delete of the same id returns false,
        // and the other row is untouched.
        assertTrue(log.delete(id));
        assertNull(row(id));
        assertNotNull(row(other));
        assertFalse(log.delete(id));
    }
}
