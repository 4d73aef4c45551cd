package unnamed;

import java.io.Serializable;

/** The institution pinonmobile's LoadingScreenActivity is opened for (extra "Institution"). */
public class Institution implements Serializable {
    private static final long serialVersionUID = 1L;

    public String id;
    public String name;
}
