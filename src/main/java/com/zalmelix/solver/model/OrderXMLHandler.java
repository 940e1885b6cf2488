/*
 * Builds a list of Account objects, each holding its Ledger list, from SAX parse events.
 * startElement opens a new Account or Ledger, and characters gathers the element's text.
 * endElement copies the trimmed text into a field of whichever object counter selects, then adds a
 * finished Ledger to allLedgers and a finished Account to all. One instance keeps this state
 * across a whole parse, and getAll is read after parsing ends.
 */
package com.zalmelix.solver.model;

import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class OrderXMLHandler extends DefaultHandler {
    /**
     * This is true between a start tag and the next end tag, and characters collects text only
     * while it is set.
     */
    boolean currentElement = false;
    /**
     * Holds the text of the current element, built up across characters calls and cleared after
     * every end tag.
     */
    String currentValue = "";

    ArrayList<Account> all = new ArrayList<>();
    // 1 while inside an Account element, 2 once a Ledger element has started
    int counter = 0;

    Account account;
    ArrayList<Ledger> allLedgers;

    Ledger ledger;


    @Override
    public void startElement(String uri, String localName,
                             String qName, Attributes attributes) throws SAXException {
        currentElement = true;


        // Element names are matched case-sensitively here, while endElement compares names
        // ignoring case.
        if (qName.equals("Account")) {

            counter = 1;
            account = new Account();
            // Each Account gets a fresh ledger list, so ledgers never carry over from the previous
            // Account.
            allLedgers = new ArrayList<>();

        }  else if (qName.equals("Ledger")){
            counter = 2;
            ledger = new Ledger();

        }
    }

    @Override
    public void endElement(String uri, String localName, String qName)
            throws SAXException {

        currentElement = false;
        // counter changes only when an Account or Ledger starts. After the first Ledger in an
        // Account, every child element up to the next Account start is stored on the latest
        // Ledger.
        if(counter == 1){
            if (qName.equalsIgnoreCase("AccountName")) {
                // Trimming is needed because whitespace after the Account start tag is gathered
                // too. With <AccountName>John</AccountName> on the next line, currentValue holds a
                // newline, the indentation and John, and trim leaves John.
                account.setAccountName(currentValue.trim());
            } else if (qName.equalsIgnoreCase("DateOfBirth")) {
                account.setDateOfBirth(currentValue.trim());
            } else if (qName.equalsIgnoreCase("Mobile")) {
                account.setMobile(currentValue.trim());
            } else if (qName.equalsIgnoreCase("Email")) {
                account.setEmail(currentValue.trim());
            } else if (qName.equalsIgnoreCase("Balance")) {
                account.setBalance(currentValue.trim());
            } else if (qName.equalsIgnoreCase("City")) {
                account.setCity(currentValue.trim());
            } else if (qName.equalsIgnoreCase("AccountID")) {
                account.setAccountId(currentValue.trim());
            } else if (qName.equalsIgnoreCase("Balance1")) {
                account.setBalance1(currentValue.trim());
            }
        }



        if(counter == 2){
            if (qName.equalsIgnoreCase("AccountID")){
                ledger.setAccountId(currentValue.trim());
            }else if (qName.equalsIgnoreCase("VoucherID")){
                ledger.setVoucherId(currentValue.trim());
            }else if (qName.equalsIgnoreCase("Date")){
                ledger.setDate(currentValue.trim());
            }else if (qName.equalsIgnoreCase("Entry")){
                ledger.setEntry(currentValue.trim());
            }else if (qName.equalsIgnoreCase("DR")){
                ledger.setDr(currentValue.trim());
            }else if (qName.equalsIgnoreCase("CR")){
                ledger.setCr(currentValue.trim());
            }else if (qName.equalsIgnoreCase("Amount")){
                ledger.setAmount(currentValue.trim());
            }else if (qName.equalsIgnoreCase("Balance")) {
                ledger.setBalance(currentValue.trim());
            }else if (qName.equalsIgnoreCase("Balance1")) {
                ledger.setBalance1(currentValue.trim());
            }else if (qName.equalsIgnoreCase("Mobile")) {
                ledger.setMobile(currentValue.trim());
            }
        }


        // The Account receives the same list object its Ledgers were added to, not a copy.
        if (qName.equalsIgnoreCase("Ledger")) {
            allLedgers.add(ledger);
        }else if(qName.equalsIgnoreCase("Account")){
            account.setLedgers(allLedgers);
            all.add(account);
        }
        currentValue = "";
    }

    @Override
    public void characters(char[] ch, int start, int length)
            throws SAXException {
        if (currentElement) {
            currentValue = currentValue + new String(ch, start, length);
        }

    }

    public ArrayList<Account> getAll() {
        return all;
    }

    public void setAll(ArrayList<Account> all) {
        this.all = all;
    }

    /**
     * Returns the list of the most recently started Account, or null before any Account has
     * started.
     */
    public ArrayList<Ledger> getAllLedgers() {
        return allLedgers;
    }

    public void setAllLedgers(ArrayList<Ledger> allLedgers) {
        this.allLedgers = allLedgers;
    }
}
