/*
 * The README's example: what the library's caller (a web resource of the larger program, not in this
 * repo) does with a sale. Run by stubs/run.sh: java ncr.res.pointserver.example.PosSalesExample <xebio-point.xml>
 */
package ncr.res.pointserver.example;

import java.io.File;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import ncr.res.pointserver.dao.SQLServerPointRequest;
import ncr.res.pointserver.dao.ServerAccess;
import ncr.res.pointserver.model.Config;
import ncr.res.pointserver.model.message.Header;
import ncr.res.pointserver.model.message.Message;
import ncr.res.pointserver.model.message.MessageHelper;
import ncr.res.pointserver.model.message.PosSales;

public class PosSalesExample {
    public static void main(String[] args) throws Exception {
        // With no argument, the settings are read from Config.FILENAME, and every later step uses
        // this config.
        Config config = Config.getConfig(new File(args.length > 0 ? args[0] : Config.FILENAME));
        System.out.println("settings loaded");

        // A single formatted instant feeds both header fields: its first 8 characters are the
        // yyyyMMdd date and the remaining 6 are the HHmmss time.
        String now = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss"));
        PosSales sales = new PosSales();
        sales.setHeader(new Header());
        sales.getHeader().setKaisyacd("01");
        sales.getHeader().setReqymd(now.substring(0, 8));
        sales.getHeader().setReqtm(now.substring(8));
        sales.setBody(new PosSales.PosSalesBody());
        sales.getBody().setTencd("12");
        sales.getBody().setPosno("3");
        sales.getBody().setTranno(7);
        // Runs once the header and body are filled in, and before the message is sent and logged.
        new MessageHelper(sales).setupCommonFields(config, true);
        System.out.println("request: " + sales);

        // Only the first URI listed for the POS sales service is used; get(0) throws if that list
        // is empty.
        String uri = config.getService(Config.SERVICE_POS_SALES).getUris().get(0);
        Message reply = new ServerAccess(uri, config).request(sales, Message.class);
        System.out.println("reply: " + reply);

        // Try-with-resources closes the log when the block ends, also on an exception.
        try (SQLServerPointRequest log = new SQLServerPointRequest(config)) {
            // The request is stored as NOT_SENT with a null response; the returned id is what the
            // status update below changes.
            long id = log.create(Config.SERVICE_POS_SALES, SQLServerPointRequest.NOT_SENT, sales, null);
            System.out.println("offline log: recorded " + id + " as not sent");
            // The callback prints each entry it is given and returns true.
            log.readUnsent((logId, serviceId, status, response) -> {
                System.out.println("offline log: unsent " + logId + " " + serviceId + " status " + status);
                return true;
            });
            System.out.println("offline log: " + id + " marked sent " + log.updateStatus(id, SQLServerPointRequest.SENT));
        }
    }
}
