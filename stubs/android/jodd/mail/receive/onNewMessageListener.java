// Stand-in for the jodd-mail fork's jodd.mail.receive.onNewMessageListener (not in the served
// jodd-mail 5.1.6): told of the messages that a ReceiveMailManager finds new in the inbox.
package jodd.mail.receive;

import javax.mail.Message;

public interface onNewMessageListener {
    void onReceiveMessages(Message[] messages);
}
