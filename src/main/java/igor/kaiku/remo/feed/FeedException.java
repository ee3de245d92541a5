/*
 * Checked exception that carries only a message string.
 */
package igor.kaiku.remo.feed;

public class FeedException extends Exception {

	private static final long serialVersionUID = 7510575980358509605L;

	public FeedException(String msg){
		super(msg);
	}

}
