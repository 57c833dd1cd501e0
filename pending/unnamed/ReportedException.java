/*
 * A RuntimeException whose message-only constructor may also dispatch a report of the message. It
 * does so only when the message is non-null and ReportFlags.enabled is set.
 */
package unnamed;

import java.util.Random;

public class ReportedException extends RuntimeException
{
    public ReportedException(String message)
    {
        super(message);
        Random random = new Random();
        if ( message != null )
        {
            boolean enabled = ReportFlags.enabled.get();
            if ( enabled )
            {
                // only rolls above 50 are passed on
                int roll = random.nextInt( 100 );
                // nextInt(100) yields 0 to 99, so only 51 to 99 pass: 49 of 100 values, about 49%.
                if ( roll > 50 )
                {
                    Converter.dispatch(new ProgressListener(message, (byte) 1), FeatureKey.EXCEPTION_REPORT);
                }
            }
        }
    }

    @Override
    public String toString()
    {
        String message = getMessage();
        // A null message gives an empty string.
        return message != null ? message : "";
    }

    /**
     * The other constructors never send a report.
     */
    public ReportedException()
    {
    }

    public ReportedException(String message, Throwable cause)
    {
        super(message, cause);
    }

    public ReportedException(Throwable cause)
    {
        super(cause);
    }
}
