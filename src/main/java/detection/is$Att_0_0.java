/*
 * Tests for the three-argument Att constructor, returning the term itself on a match and null
 * otherwise.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * A test: succeeds with its input unchanged on an Att(_, _, _).
 */
public class is$Att_0_0 extends Strategy 
{ 
  public static is$Att_0_0 instance = new is$Att_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) 
  {
    context.push("isAtt_0_0");
    // Constructors are compared by identity with detect._consAtt_3, and the type check keeps
    // non-application terms away from the cast.
    if (term.getTermType() == IStrategoTerm.APPL && detect._consAtt_3 == ((IStrategoAppl) term).getConstructor()) 
    {
      context.popOnSuccess();
      return term;
    }
    context.popOnFailure();
    return null;
  }
}
