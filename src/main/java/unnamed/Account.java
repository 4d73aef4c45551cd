package unnamed;

import java.io.Serializable;

/** The account pinonmobile's LoadingScreenActivity is opened for (extra "Account"). */
public class Account implements Serializable {
    private static final long serialVersionUID = 1L;

    public String number;
    public String name;
}
