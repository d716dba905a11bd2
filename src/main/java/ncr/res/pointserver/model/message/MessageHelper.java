/*
 * Wraps a request message and uses reflection on its body to read the common store, terminal and
 * transaction numbers, then writes program names and company codes back. The constructor takes the
 * company code and request time from the header, fetches the body through a getBody method, and
 * reads the getters named in the body's PROP_TBL row. setupCommonFields must run after
 * construction: it builds the header request number from those values, then fills the body setters
 * named in SETUP_PROP_TBL using a company mapping from Config. A failure on one getter or setter
 * is printed and skipped, while a missing getBody, an unlisted body class or an unmapped company
 * throws.
 */
package ncr.res.pointserver.model.message;

import java.lang.reflect.Field;
import java.time.LocalDateTime;

import ncr.res.pointserver.model.Config;
import ncr.res.pointserver.model.HeaderConstants;

public class MessageHelper {

    // Message informations
    public static final String SEARCH_PROGNAME = "BOPTINTF00";
    public static final String UPDATE_PROGNAME = "BOPTINTF01";

    // base data
    final Message message;
    final Object body;

    // common header data
    String companyId;
    String storeId;
    String terminalId;
    long txId;
    LocalDateTime transactionDate;

    public String getCompanyId() {
        return companyId;
    }

    public String getStoreId() {
        return storeId;
    }

    public String getTerminalId() {
        return terminalId;
    }

    public long getTxId() {
        return txId;
    }

    public LocalDateTime getTransactionDate() {
        return transactionDate;
    }

    ////////////////////////////////////
    // property field setup routines //
    // for commmon data
    static final String[][] PROP_TBL = {
        {"CardChangeRequestBody"    ,"Tencd"        ,"Posno"      ,"Tranno"},
        {"CardMergeRequestBody"     ,"Tencd"        ,"Posno"      ,"Tranno"},
        {"CardStopRequestBody"      ,"Tencd"        ,"Posno"      ,"Tranno"},
        {"MemberRequestBody"        ,"Tencd"        ,"Posno"      ,null},
        {"MemberSearchRequestBody"  ,"Tencd"        ,"Posno"      ,null},
        {"NewMemberRequestBody"     ,"Tencd"        ,"Posno"      ,"Tranno"},
        {"PosSalesBody"             ,"Tencd"        ,"Posno"      ,"Tranno"},
        {"PostPointsBody"           ,"Tencd"        ,"Posno"      ,"Tranno"},
        {"HistoryRequestBody"       ,"Tencd"        ,"Posno"      ,null},
        {"HistoryItemRequestBody"   ,"Tencd"        ,"Posno"      ,null},
        {"IssueTicketBody"          ,"Tencd"        ,"Posno"      ,"Tranno"},
    };

    /**
     * Order matches columns 1 to 3 of PROP_TBL, so column i of a row fills FIELDS[i-1].
     */
    final static String[] HELPER_FLDS = {"storeId", "terminalId", "txId"};
    final static Field[] FIELDS = new Field[HELPER_FLDS.length];
    static {
        try {
            for (int i = 0; i < HELPER_FLDS.length; i++)
                FIELDS[i] = MessageHelper.class.getDeclaredField(HELPER_FLDS[i]);
        } catch (Exception e) {
            // If a name is not found, its FIELDS entry stays null and each later set on it fails
            // inside setup's catch.
            e.printStackTrace();
        }
    }

    void setup(String[] task) {
        Class c = body.getClass();
        for (int i = 1; i < task.length; i++) {
            // A null column, such as Tranno in the search rows, leaves that field at its default,
            // so txId stays 0.
            if (task[i] == null) continue;

            try {
                Object val = c.getMethod("get" + task[i]).invoke(body);
                // Only txId is long, so the getter value is converted through its string form; a
                // tranno of 25 becomes "25" and then 25L.
                FIELDS[i-1].set(this, FIELDS[i-1].getType() == long.class ? Long.valueOf(String.valueOf(val)) : val);
            } catch (Exception e) {
                System.out.println("method: get" + task[i] + " failuer");
                e.printStackTrace();
            }
        }
    }

    /**
     * d is split at offsets 0-4, 4-6 and 6-8 into year, month and day, t at 0-2, 2-4 and 4-6 into
     * hour, minute and second. The asserts run only when assertions are enabled; otherwise short
     * strings throw StringIndexOutOfBoundsException and out-of-range parts throw
     * DateTimeException.
     */
    void setupTransactionDate(String d, String t) {
        assert d.length() == 8;
        assert t.length() == 6;

        transactionDate =
            LocalDateTime.of(
                Integer.parseInt(d.substring(0, 4)),
                Integer.parseInt(d.substring(4, 6)),
                Integer.parseInt(d.substring(6, 8)),
                Integer.parseInt(t.substring(0, 2)),
                Integer.parseInt(t.substring(2, 4)),
                Integer.parseInt(t.substring(4, 6))
            );
    }

    /**
     * Maps the header company code to the terminal code of the first Config.Company whose code
     * equals it.
     */
    void setup(String[] task, Config config, boolean update) {
        String terminalCompanyId = null;
        for (Config.Company cc : config.getCompanies()) {
            if (cc.getCode().equals(companyId)) {
                terminalCompanyId = cc.getTerminalCode();
                break;
            }
        }
        if (terminalCompanyId == null)
            throw new IllegalArgumentException("no terminal company id found for " + companyId);

        Class c = body.getClass();
        for (int i = 1; i < task.length; i++) {
            if (task[i] == null) continue;

            try {
                // Column 1 gets "1", column 2 gets the program name for the update or search case,
                // and every later column gets the terminal company code.
                if (i == INDEX_SOSIKI)
                    c.getMethod("set" + task[i], String.class).invoke(body, "1");
                else if (i == INDEX_PGID)
                    c.getMethod("set" + task[i], String.class).invoke(body,
                        update ? UPDATE_PROGNAME : SEARCH_PROGNAME);
                else {
                    c.getMethod("set" + task[i], String.class).invoke(body,
                        terminalCompanyId);
                }
            } catch (Exception e) {
                System.out.println("method: set" + task[i] + " failuer");
                e.printStackTrace();
            }
        }
    }

    public MessageHelper(Message msg) {
        message = msg;
        companyId = msg.getHeader().getKaisyacd();

        // Needs the header's date and time strings, so this fails before any body is read if they
        // are missing or malformed.
        setupTransactionDate(msg.getHeader().getReqymd(), msg.getHeader().getReqtm());

        body = fetchBody(msg);
        // companyId is already set here, but txId and the rest come from the body, so the body
        // must be fetched first.
        setup(getPropTable(body.getClass(), PROP_TBL));
    }

    /**
     * Reflection is used because each message subclass declares getBody with its own body type.
     */
    Object fetchBody(Message msg) {
        try {
            return msg.getClass().getMethod("getBody").invoke(msg);
        } catch (Exception e) {
            System.out.println("method: " + "getBody for " + msg.getClass() + " failuer");
            throw new IllegalArgumentException("wrong message without getBody", e);
        }
    }

    ////////////////////////////////////
    // property field setup routines //
    // for commmon data
    static final int INDEX_SOSIKI = 1;
    static final int INDEX_PGID = 2;
    /**
     * Search rows leave the fourth column null, so RaitenKaisyaCd is set only for update bodies.
     */
    static final String[][] SETUP_PROP_TBL = {
        {"CardChangeRequestBody"    ,"Sosiki"    ,"UpdPgid"  ,"TermKaisyaCd", "RaitenKaisyaCd", "UpdTancdKaisyaCd"},
        {"CardMergeRequestBody"     ,"Sosiki"    ,"UpdPgid"  ,"TermKaisyaCd", "RaitenKaisyaCd", "UpdTancdKaisyaCd"},
        {"CardStopRequestBody"      ,"Sosiki"    ,"UpdPgid"  ,"TermKaisyaCd", "RaitenKaisyaCd", "UpdTancdKaisyaCd"},
        {"MemberRequestBody"        ,"Sosiki"    ,"SelPgid"  ,"TermKaisyaCd", null, "SelTancdKaisyaCd"},
        {"MemberSearchRequestBody"  ,"Sosiki"    ,"SelPgid"  ,"TermKaisyaCd", null, "SelTancdKaisyaCd"},
        {"NewMemberRequestBody"     ,"Sosiki"    ,"UpdPgid"  ,"TermKaisyaCd", "RaitenKaisyaCd", "UpdTancdKaisyaCd"},
        {"PosSalesBody"             ,"Sosiki"    ,"UpdPgid"  ,"TermKaisyaCd", "RaitenKaisyaCd", "UpdTancdKaisyaCd"},
        {"PostPointsBody"           ,"Sosiki"    ,"UpdPgid"  ,"TermKaisyaCd", "RaitenKaisyaCd", "UpdTancdKaisyaCd"},
        {"HistoryRequestBody"       ,"Sosiki"    ,"SelPgid"  ,"TermKaisyaCd", null, "SelTancdKaisyaCd"},
        {"HistoryItemRequestBody"   ,"Sosiki"    ,"SelPgid"  ,"TermKaisyaCd", null, "SelTancdKaisyaCd"},
        {"IssueTicketBody"          ,"Sosiki"    ,"UpdPgid"  ,"TermKaisyaCd", "RaitenKaisyaCd", "UpdTancdKaisyaCd"},
    };

    //
    // Fills the message header (system, program, request number)
    // and the common body fields taken from the config
    //
    public void setupCommonFields(Config config, boolean update) {
        // pre-condition
        assert message != null;
        assert body != null;

        Header h = message.getHeader();

        h.setReqsystem(HeaderConstants.SYSTEM_POS);

        if (update) h.setReqprogram(UPDATE_PROGNAME);
        else h.setReqprogram(SEARCH_PROGNAME);

        if (update) {
            // Other updates end with "00" and the request time; PosSales and PostPoints instead
            // end with txId padded to four digits and "0000", so a txId of 25 gives "0025"
            // followed by "0000".
            if (! (message instanceof PosSales) && ! (message instanceof PostPoints))
                h.setReqno(h.getReqprogram()
                    + h.getReqymd()
                    + getCompanyId()
                    + getStoreId()
                    + getTerminalId()
                    + "00"
                    + h.getReqtm()
                );
            else
                h.setReqno(h.getReqprogram()
                    + h.getReqymd()
                    + getCompanyId()
                    + getStoreId()
                    + getTerminalId()
                    + Message.paddingZero(String.valueOf(getTxId()), 4)
                    + "0000"
                );
        }
        else
            h.setReqno(h.getReqprogram()
                + getCompanyId()
                + getStoreId()
                + getTerminalId()
            );

        // The exception is printed and then rethrown unchanged to the caller.
        try {
            setup(getPropTable(body.getClass(), SETUP_PROP_TBL), config, update);
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
    }

    //////////////////////////////////
    // auxiliary routines to setup //
    String[] getPropTable(Class c, String[][] tbl) {
        String name = c.getName();
        // Keeps the text after the last '$', so a nested body class such as
        // NewMemberRequest$NewMemberRequestBody matches "NewMemberRequestBody". A top-level class
        // has no '$', so its full package name is kept and matches no row.
        name = name.substring(name.lastIndexOf('$') + 1);

        for (String[] s: tbl)
            if (s[0].equals(name))
                return s;

        // Reached when no row's first column equals the simple name, which makes both the
        // constructor and setupCommonFields fail for unlisted body classes.
        throw new IllegalStateException("wrong property table: " + name + " not defined");
    }
}
