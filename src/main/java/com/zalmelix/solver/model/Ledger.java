/*
 * Mutable holder in which every value is a String stored as given, with no conversion or
 * validation; date, entry, dr, cr and balance have getters, while accountId, voucherId, amount,
 * balance1 and mobile can only be set.
 */
package com.zalmelix.solver.model;

/**
 * One ledger line of an Account, as read by OrderXMLHandler.
 */
public class Ledger {
    private String accountId;
    private String voucherId;
    private String date;
    private String entry;
    /**
     * Debit and credit are separate texts, such as "10" and "0" for a debit line; nothing here
     * relates them to balance.
     */
    private String dr;
    private String cr;
    private String amount;
    private String balance;
    private String balance1;
    /**
     * A ledger keeps a mobile of its own, separate from the one on its Account.
     */
    private String mobile;

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setVoucherId(String voucherId) {
        this.voucherId = voucherId;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getEntry() {
        return entry;
    }

    public void setEntry(String entry) {
        this.entry = entry;
    }

    public String getDr() {
        return dr;
    }

    public void setDr(String dr) {
        this.dr = dr;
    }

    public String getCr() {
        return cr;
    }

    public void setCr(String cr) {
        this.cr = cr;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setBalance1(String balance1) {
        this.balance1 = balance1;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
