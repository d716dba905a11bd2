package ncr.res.pointserver.dao;

import java.io.Closeable;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;

import ncr.res.pointserver.model.Config;
import ncr.res.pointserver.model.message.Message;
import ncr.res.pointserver.model.message.MessageHelper;

/**
 * Holds point requests in TXU_POINT_OFFLINEDATA with a send status. Every method takes its
 * connection from the Config it was given.
 */
public class SQLServerPointRequest implements Closeable {
    /**
     * Status values stored in the status column. READ_CMD returns every row that is not SENT, so
     * rows left at SENDING are read again along with NOT_SENT ones.
     */
    public static final int NOT_SENT = 0;
    public static final int SENDING = 1;
    public static final int SENT = 2;

    /**
     * インサート
     */
    static final String INSERT_CMD ="insert into TXU_POINT_OFFLINEDATA"
        + " (companyId,retailStoreId,workstationId,sequenceNumber,businessDayDate"
        + ",systemDateTime,serviceId,status,data,response)"
        + " output inserted.id"
        + " values (?,?,?,?,?,getdate(),?,?,?,?)"
        ;
    /**
     * 削除
     */
    static final String DELETE_CMD = "delete from TXU_POINT_OFFLINEDATA where id=?";
    /**
     * 対象ログの送信済状態文だけの書き換え
     */
    static final String UPDATE_CMD = "update TXU_POINT_OFFLINEDATA set status=? where id=?";
    /**
     * 対象ログの送信中状態とリクエストだけの書き換え
     */
    static final String UPDATE_CMD_WITH_REQUEST = "update TXU_POINT_OFFLINEDATA set status=?, data=? where id=?";
    /**
     * 対象ログの送信中状態とレスポンスだけの書き換え
     */
    static final String UPDATE_CMD_WITH_RESPONSE = "update TXU_POINT_OFFLINEDATA set status=?, response=? where id=?";
    /**
     * 対象ログの送信済状態、リクエスト、レスポンス書き換え
     */
    static final String UPDATE_CMD_WITH_REQ_RESP = "update TXU_POINT_OFFLINEDATA set status=?, data=?, response=? where id=?";
    /**
     * ログ読み出し
     */
    static final String READ_CMD = "select id,serviceId,status,response from TXU_POINT_OFFLINEDATA where status<>" + SENT + " order by businessDayDate asc";

    Config config;

    /**
     * コンストラクタ
     *
     * @param cfg Config
     */
    public SQLServerPointRequest(Config cfg) {
        config = cfg;
    }

    /**
     * ログインサート
     * @param serviceId サービスID
     * @param status 送信済状態
     * @param request リクエストメッセージ
     * @param response レスポンスメッセージ
     * @return ログID
     *
     * @throws SQLException SQLエラー
     */
    public long create(String serviceId, int status, Message request, Message response) throws SQLException {
        MessageHelper messageHelper = new MessageHelper(request);
        Connection cn = config.getConnection();
        try(PreparedStatement pstmt = cn.prepareStatement(INSERT_CMD)) {
            // Bind order must follow the INSERT_CMD column list. systemDateTime is filled by
            // getdate(), so there are nine parameters for ten columns.
            int index = 1;
            pstmt.setString(index++, messageHelper.getCompanyId());
            pstmt.setString(index++, messageHelper.getStoreId());
            pstmt.setString(index++, messageHelper.getTerminalId());
            pstmt.setLong(index++, messageHelper.getTxId());
            // Timestamp.valueOf throws on a date it cannot accept rather than binding null.
            pstmt.setTimestamp(index++, Timestamp.valueOf(messageHelper.getTransactionDate()));
            pstmt.setString(index++, serviceId);
            pstmt.setInt(index++, status);
            pstmt.setString(index++, Message.marshall(request));
            // A response is optional at insert; without one the column is stored as SQL NULL.
            pstmt.setObject(index++, response == null ? null:Message.marshall(response));
            // The OUTPUT clause makes the insert return the new id as a result set, so
            // executeQuery is used and not executeUpdate.
            try(ResultSet rset = pstmt.executeQuery()) {
                if(rset.next()) {
                    return rset.getLong(1);
                }
            }
        }
        // Reached only when the insert returns no row. Callers get -1 instead of an id.
        return -1;
    }

    /**
     * オフラインデータ削除
     * @param id ログID
     *
     * @throws SQLException SQLエラー
     */
    public boolean delete(long id) throws SQLException {
        Connection cn = config.getConnection();
        try(PreparedStatement pstmt = cn.prepareStatement(DELETE_CMD)) {
            int index = 1;
            pstmt.setLong(index++, id);
            // True only when exactly one row was removed. An unknown id gives false.
            return pstmt.executeUpdate() == 1;
        }
    }

    /**
     * 更新
     * @param id ログID
     * @param status 送信済状態
     * @param request リクエストメッセージ nullなら更新しない
     * @param response レスポンスメッセージ nullなら更新しない
     * @return 更新成功なら true 失敗なら false
     *
     * @throws SQLException SQLエラー
     */
    public boolean update(long id, int status, Message request, Message response) throws SQLException {
        String command = UPDATE_CMD;
        Connection cn = config.getConnection();

        // The statement's placeholders run status, data if there is a request, response if there
        // is one, then id. The setters below bind in that same order, so change both together.
        if(request != null) {
            command = response == null ? UPDATE_CMD_WITH_REQUEST : UPDATE_CMD_WITH_REQ_RESP;
        } else if(response != null) {
            command = UPDATE_CMD_WITH_RESPONSE;
        }
        try(PreparedStatement pstmt = cn.prepareStatement(command)) {
            int index = 1;
            pstmt.setInt(index++, status);
            if(request != null) {
                pstmt.setString(index++, Message.marshall(request));
            }
            if(response != null) {
                pstmt.setString(index++, Message.marshall(response));
            }
            pstmt.setLong(index++, id);
            // False when no row has this id.
            return pstmt.executeUpdate() == 1;
        }
    }

    /**
     * 送信状態更新
     * @param id ログID
     * @param status 送信済状態
     * @return 更新成功なら true 失敗なら false
     *
     * @throws SQLException SQLエラー
     */
    public boolean updateStatus(long id, int status) throws SQLException {
        // With no request and no response, only the status changes.
        return update(id, status, null, null);
    }

    /**
     * リクエスト更新
     * @param id ログID
     * @param status 送信済状態
     * @param request リクエストメッセージ
     * @return 更新成功なら true 失敗なら false
     *
     * @throws SQLException SQLエラー
     */
    public boolean updateRequest(long id, int status, Message request) throws SQLException {
        return update(id, status, request, null);
    }

    /**
     * レスポンス更新
     * @param id ログID
     * @param status 送信済状態
     * @param response レスポンスメッセージ
     * @return 更新成功なら true 失敗なら false
     *
     * @throws SQLException SQLエラー
     */
    public boolean updateResponse(long id, int status, Message response) throws SQLException {
        return update(id, status, null, response);
    }

    /**
     * 未送信ログの読み取り
     * @param resultReader リザルト
     * @throws SQLException  SQLエラー
     */
    public void readUnsent(ResultInterface resultReader) throws SQLException {
        Connection cn = config.getConnection();
        // Rows come oldest business day first. The order of rows with the same day is not fixed.
        try(PreparedStatement pstmt = cn.prepareStatement(READ_CMD)) {
            try(ResultSet rset = pstmt.executeQuery()) {
                while(rset.next()) {
                    // Columns are id, serviceId, status, response, as in READ_CMD. A false return
                    // ends the scan early, and an exception from the reader propagates after the
                    // statement is closed.
                    if(!resultReader.read(rset.getLong(1), rset.getString(2),
                            rset.getInt(3), rset.getString(4))) {
                        break;
                    }
                }
            }
        }
    }

    /**
     * コネクションを閉じる
     */
    @Override
    public void close() {
        // Closing this object also closes the Config it was given, including for anyone else
        // holding that Config.
        if(config != null) {
            config.close();
        }
    }

    /**
     * ログ読み取りリザルトインタフェース
     */
    public interface ResultInterface {
        /**
         * @param id  ログID
         * @param serviceId  サービス
         * @param status 送信済状態
         * @param response レスポンスメッセージ
         * @return 継続するなら true それ以外 false
         *
         * @throws SQLException SQLエラー
         */
        public boolean read(long id, String serviceId, int status, String response) throws SQLException;
    }
}
