package unnamed;

/**
 * Base of the records sent to the server: the record's id and the signed-in user's email.
 */
public class BaseRecord {
    public int id;
    public String emailId = AppSession.getInstance().getEmail();

    public void setId(int id) {
        this.id = id;
    }

    public String getEmailId() {
        return emailId;
    }
}
