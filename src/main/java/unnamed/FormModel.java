package unnamed;

/** A form's state object FullStatementActivity makes when it starts and does not keep (it holds nothing). */
public final class FormModel {
}
