/*
 * Mutable holder in which every field is a String stored exactly as given, with no parsing or
 * checks; only name, mobile, balance and ledgers have getters, so the other fields can be set but
 * not read from outside.
 */
package com.zalmelix.solver.model;

import java.util.ArrayList;

/**
 * One account read by OrderXMLHandler, with the Ledger elements found inside it.
 */
public class Account {
    private String accountName;
    private String dateOfBirth;
    private String mobile;
    private String email;
    /**
     * Kept as text, such as "-5" in the tests, so the sign and formatting survive; a caller that
     * needs a number must parse it.
     */
    private String balance;
    private String city;
    private String accountId;
    private String balance1;
    /**
     * Null until setLedgers is called; the same list reference is stored and returned, and
     * MainActivity hands it straight to the ledger adapter.
     */
    private ArrayList<Ledger> ledgers;

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setBalance1(String balance1) {
        this.balance1 = balance1;
    }

    public ArrayList<Ledger> getLedgers() {
        return ledgers;
    }

    public void setLedgers(ArrayList<Ledger> ledgers) {
        this.ledgers = ledgers;
    }
}
