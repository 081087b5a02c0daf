/*
 * Groups the concierge data types as static nested classes, referenced as Concierge.X. Each is a
 * mutable bean whose public field names, such as _id, are the keys the server uses. Announcements
 * nest a Profile sender and a list of Attachments. Messages nest a From sender and carry a
 * requestId string, while a Request names its sender by a plain string. Nothing here parses the
 * date strings or checks status or type values; the request list adapter does that when it
 * displays them.
 */
package com.cyvilin.coreosandroidphone.data.model.concierge;

import java.util.List;

/**
 * Holder of the concierge server's models. Ids come as "_id"; dates are ISO strings
 * (yyyy-MM-dd'T'HH:mm:ss.SSS'Z').
 */
public class Concierge {

    /**
     * Holds the latest balance and when it was updated, both as text exactly as received.
     */
    public static class AccountBalance {
        /**
         * The balance is a String, so the server's formatting and precision are kept. Parse it
         * before any arithmetic.
         */
        public String balance;
        public String updateDate;

        public String getBalance() {
            return balance;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        public String getUpdateDate() {
            return updateDate;
        }

        public void setUpdateDate(String updateDate) {
            this.updateDate = updateDate;
        }
    }

    /**
     * One statement line. The amount is text for the same reason as the balance, and the date uses
     * the ISO form described for the holder class.
     */
    public static class AccountStatement {
        public String amount;
        public String date;
        public String description;

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }
    }

    /**
     * Stores one announcement with its sender, attachments and read flag.
     */
    public static class Announcement {
        public String _id;
        public String title;
        public String message;
        public String createdAt;
        /**
         * A primitive boolean defaults to false, so an announcement without a read key counts as
         * unread.
         */
        public boolean read;
        public Profile from;
        /**
         * This list stays null, not empty, until it is set, so check it before iterating.
         */
        public List<Attachment> attachments;

        /**
         * The accessor keeps the underscore, so bean-style property lookup sees the property as
         * _id.
         */
        public String get_id() {
            return _id;
        }

        public void set_id(String id) {
            this._id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        /**
         * The getter is named getRead rather than isRead, so bean tools see a "read" property
         * through a get-prefixed getter.
         */
        public boolean getRead() {
            return read;
        }

        public void setRead(boolean read) {
            this.read = read;
        }

        public Profile getFrom() {
            return from;
        }

        public void setFrom(Profile from) {
            this.from = from;
        }

        public List<Attachment> getAttachments() {
            return attachments;
        }

        public void setAttachments(List<Attachment> attachments) {
            this.attachments = attachments;
        }
    }

    /**
     * Describes one file of an announcement. Its content type, file name and path are kept as raw
     * strings and are not checked.
     */
    public static class Attachment {
        public String contentType;
        public String filename;
        public String path;

        public String getContentType() {
            return contentType;
        }

        public void setContentType(String contentType) {
            this.contentType = contentType;
        }

        public String getFilename() {
            return filename;
        }

        public void setFilename(String filename) {
            this.filename = filename;
        }

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }
    }

    /**
     * Sender shown on an announcement. The avatar is only a string and is not loaded here.
     */
    public static class Profile {
        public String name;
        public String avatar;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }
    }

    /**
     * Sender of a message: device is the hub's deviceId, or "site-management" for the site staff.
     */
    public static class From {
        public String userId;
        public String device;

        public From() {
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getDevice() {
            return device;
        }

        public void setDevice(String device) {
            this.device = device;
        }
    }

    /**
     * One message in a request thread. Unlike a Request, its sender is a nested From object.
     */
    public static class Message {
        public String _id;
        public String requestId;
        public String message;
        public String createdAt;
        /**
         * Defaults to false when absent, like the other read flags.
         */
        public boolean read;
        public From from;

        public Message() {
        }

        public String get_id() {
            return _id;
        }

        public void set_id(String id) {
            this._id = id;
        }

        public String getRequestId() {
            return requestId;
        }

        public void setRequestId(String requestId) {
            this.requestId = requestId;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public boolean getRead() {
            return read;
        }

        public void setRead(boolean read) {
            this.read = read;
        }

        public From getFrom() {
            return from;
        }

        public void setFrom(From from) {
            this.from = from;
        }
    }

    /**
     * A request of the residence; from is the hub's deviceId.
     */
    public static class Request {
        /**
         * The request list adapter compares status case-insensitively with "pending", "completed"
         * and "canceled". It maps type to a title through string arrays and formats createdAt from
         * this class's ISO form.
         */
        public String _id;
        public String title;
        public String message;
        public String status;
        public String type;
        public String createdAt;
        /**
         * A missing read key leaves false, which shows the unread badge in the request list.
         */
        public boolean read;
        /**
         * Unlike Message.from, this is a plain string.
         */
        public String from;

        public Request() {
        }

        public String get_id() {
            return _id;
        }

        public void set_id(String id) {
            this._id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public boolean getRead() {
            return read;
        }

        public void setRead(boolean read) {
            this.read = read;
        }

        public String getFrom() {
            return from;
        }

        public void setFrom(String from) {
            this.from = from;
        }
    }
}
