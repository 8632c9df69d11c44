/*
 * Succeeds only on a pair of equal terms and then yields constNil0, the list term used elsewhere
 * as the tail of built lists; any other input fails.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class derive$Transformation$Id_0_1 extends Strategy 
{ 
  public static derive$Transformation$Id_0_1 instance = new derive$Transformation$Id_0_1();

  public IStrategoTerm invoke(Context context, IStrategoTerm currentTerm, IStrategoTerm path)
  {
    IStrategoTerm first = null;
    // Tuple(x, x): identical terms need no transformation
    if (currentTerm.getTermType() == IStrategoTerm.TUPLE && currentTerm.getSubtermCount() == 2)
    {
      first = currentTerm.getSubterm(0);
      if (currentTerm.getSubterm(1) == first || first.match(currentTerm.getSubterm(1)))
      {
        currentTerm = detect.constNil0;
        return currentTerm;
      }
    }
    // The frame is pushed only on the failing path and popped at once, which keeps both exits
    // balanced.
    context.push("deriveTransformationId_0_1");
    context.popOnFailure();
    return null;
  }

}
