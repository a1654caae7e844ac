/*
 * Models the JSON envelope of a server reply: a header with a numeric status, a command id and a
 * message, plus the raw "data" text, which stays unparsed for a caller-supplied parser. The
 * parsing constructors throw on missing required keys, so an instance built from text always
 * starts with a header.
 */
package cn.com.dk.network;

import cn.com.dk.lib.http.IHttpNode;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class RspData implements IHttpNode {

    private RspHeader header;
    private String response;

    public RspData() {
    }

    public RspData(String rspdata) throws JSONException {
        // "rsphead" and "data" are read with getString, so if either is absent a JSONException
        // reaches the caller.
        JSONObject jsonObject = new JSONObject(rspdata);
        header = new RspHeader(jsonObject.getString("rsphead"));
        response = jsonObject.getString("data");
    }

    public String getResponse() {
        return response;
    }

    public void setResponse(String response) {
        this.response = response;
    }

    public RspHeader getHeader() {
        return header;
    }

    public void setHeader(RspHeader header) {
        this.header = header;
    }

    @Override
    public String toString() {
        return String.format(Locale.getDefault(), "{header=%1$s, response=%2$s}", header, response);
    }

    /**
     * This is an inner, non-static class, so it is created through an RspData instance, as the
     * parsing constructor does.
     */
    public class RspHeader implements IHttpNode {
        private int status = -1;
        private int commandId = -1;
        private String message;

        public RspHeader() {
        }

        public RspHeader(String reader) throws JSONException {
            JSONObject jsonObject = new JSONObject(reader);
            // status arrives as a string, so a non-numeric value throws NumberFormatException
            // rather than JSONException.
            status = Integer.valueOf(jsonObject.getString("status"));
            // optInt yields 0 when "command" is missing, which replaces the -1 default.
            commandId = jsonObject.optInt("command");
            message = jsonObject.getString("msg");
        }


        public int getCommandId() {
            return commandId;
        }

        public void setCommandId(int commandId) {
            this.commandId = commandId;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        @Override
        public String toString() {
            return String.format(Locale.getDefault(), "<status=%1$d, commandId=%2$d, message=%3$s>", status,
                    commandId, message);
        }
    }


}
