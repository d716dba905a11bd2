/*
 * Checks MessageHelper. The constructor reads company, store, terminal, date and transaction
 * number from a request's header and body. setupCommonFields(config, update) then writes the
 * request-system fields back into that same request. The boolean chooses between the search
 * program BOPTINTF00 and the update program BOPTINTF01, and also changes how REQNO is built. The
 * config is loaded once per class and holds only company 01, with terminal code 101.
 */
package ncr.res.pointserver.model.message;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDateTime;

import ncr.res.pointserver.model.Config;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class MessageHelperTest {
    @ClassRule
    public static TemporaryFolder tmp = new TemporaryFolder();
    static Config config;

    @BeforeClass
    public static void loadConfig() throws Exception {
        File f = tmp.newFile(Config.FILENAME);
        // Only company 01 is defined, which is what lets the company "9" test fail.
        Files.write(f.toPath(), ("<Config><company><code>01</code><terminalCode>101</terminalCode></company>"
            + "</Config>").getBytes(StandardCharsets.UTF_8));
        config = Config.getConfig(f);
    }

    static Header header() {
        Header h = new Header();
        // Company "1" becomes "01", which matches the configured company code.
        h.setKaisyacd("1");
        h.setReqymd("20261211");
        h.setReqtm("103000");
        return h;
    }

    @Test
    public void searchGetsSearchProgramAndCompanyCodes() {
        MemberRequest req = new MemberRequest();
        req.setHeader(header());
        req.setBody(new MemberRequest.MemberRequestBody());
        req.getBody().setTencd("12");
        req.getBody().setPosno("3");

        MessageHelper helper = new MessageHelper(req);
        assertEquals("01", helper.getCompanyId());
        assertEquals("0012", helper.getStoreId());
        assertEquals("0003", helper.getTerminalId());
        // reqymd 20261211 and reqtm 103000 give 2026-12-11T10:30:00.
        assertEquals(LocalDateTime.of(2026, 12, 11, 10, 30, 0), helper.getTransactionDate());
        helper.setupCommonFields(config, false);

        assertEquals("POSAPI", req.getHeader().getReqsystem());
        assertEquals("BOPTINTF00", req.getHeader().getReqprogram());
        // A search REQNO is the program followed by company, store and terminal, giving BOPTINTF00
        // 01 0012 0003 joined together.
        assertEquals("BOPTINTF00" + "01" + "0012" + "0003", req.getHeader().getReqno());
        assertEquals("0001", req.getBody().getSosiki());
        assertEquals("BOPTINTF00", req.getBody().getSelPgid());
        // Both company-code fields take the configured terminalCode, 101, not the company code.
        assertEquals("101", req.getBody().getTermKaisyaCd());
        assertEquals("101", req.getBody().getSelTancdKaisyaCd());
    }

    @Test
    public void posSalesUpdateCarriesItsTransactionNumber() {
        PosSales sales = new PosSales();
        sales.setHeader(header());
        sales.setBody(new PosSales.PosSalesBody());
        sales.getBody().setTencd("12");
        sales.getBody().setPosno("3");
        sales.getBody().setTranno(7);

        MessageHelper helper = new MessageHelper(sales);
        assertEquals(7, helper.getTxId());
        helper.setupCommonFields(config, true);

        assertEquals("BOPTINTF01", sales.getHeader().getReqprogram());
        // A PosSales update REQNO is the program, date, company, store and terminal, then tranno 7
        // padded to "0007", then "0000".
        assertEquals("BOPTINTF01" + "20261211" + "01" + "0012" + "0003" + "0007" + "0000",
            sales.getHeader().getReqno());
        assertEquals("0001", sales.getBody().getSosiki());
        assertEquals("BOPTINTF01", sales.getBody().getUpdPgid());
        assertEquals("101", sales.getBody().getRaitenKaisyaCd());
        assertEquals("101", sales.getBody().getUpdTancdKaisyaCd());
    }

    @Test
    public void otherUpdatesTakeTheRequestTimeAndATextTransactionNumber() {
        IssueTicket ticket = new IssueTicket();
        ticket.setHeader(header());
        ticket.setBody(new IssueTicket.IssueTicketBody());
        ticket.getBody().setTencd("12");
        ticket.getBody().setPosno("3");
        // IssueTicket holds its transaction number as text, and getTxId still gives the number 12.
        ticket.getBody().setTranno("12");

        MessageHelper helper = new MessageHelper(ticket);
        assertEquals(12, helper.getTxId());
        helper.setupCommonFields(config, true);

        // For IssueTicket the REQNO ends in "00" followed by the request time 103000, not in the
        // padded tranno and "0000" that PosSales uses.
        assertEquals("BOPTINTF01" + "20261211" + "01" + "0012" + "0003" + "00" + "103000",
            ticket.getHeader().getReqno());
        assertEquals("101", ticket.getBody().getTermKaisyaCd());
    }

    @Test(expected = IllegalArgumentException.class)
    public void companyMissingFromTheSettingsIsRefused() {
        MemberRequest req = new MemberRequest();
        req.setHeader(header());
        // "9" becomes "09", which the settings do not list, so setupCommonFields throws.
        req.getHeader().setKaisyacd("9");
        req.setBody(new MemberRequest.MemberRequestBody());
        new MessageHelper(req).setupCommonFields(config, false);
    }

    @Test(expected = IllegalArgumentException.class)
    public void messageWithoutBodyIsRefused() {
        Message m = new Message();
        m.setHeader(header());
        // A Message with a header but no body is refused by the constructor itself, before
        // setupCommonFields is ever called.
        new MessageHelper(m);
    }
}
