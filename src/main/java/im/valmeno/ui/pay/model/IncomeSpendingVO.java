/*
 * Mutable holder with public fields for an amount, a time, an account and a status code; the
 * four-argument constructor leaves accountId and cardId null.
 */
package im.valmeno.ui.pay.model;

import im.valmeno.sdk.contact.model.AccountDO;

public class IncomeSpendingVO {
    public String amount;
    public String time;
    public String accountId;
    public String cardId;
    public AccountDO accountDO;
    public int status;

    public IncomeSpendingVO() {

    }

    public IncomeSpendingVO(String amount, String time, AccountDO accountDO,int status) {
        this.amount = amount;
        this.time = time;
        this.accountDO = accountDO;
        this.status = status;
    }

}
