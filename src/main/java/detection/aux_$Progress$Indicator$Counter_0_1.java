/*
 * Returns the second element of a 2-tuple whose first element is a string equal to a fixed key.
 * Input of any other shape or with a different key fails with null.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoString;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class aux_$Progress$Indicator$Counter_0_1 extends Strategy 
{ 
  public static aux_$Progress$Indicator$Counter_0_1 instance = new aux_$Progress$Indicator$Counter_0_1();

  
  @SuppressWarnings("all") public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm u_138)
  {     
    
    
    // The tuple must have exactly two subterms. A 3-tuple with the right key still fails.
    if(!(term.getTermType() == IStrategoTerm.TUPLE && term.getSubtermCount() == 2))
    {
      context.push("aux_ProgressIndicatorCounter_0_1");
      context.popOnFailure();
      return null;
    }
    if(!(term.getSubterm(0).getTermType() == IStrategoTerm.STRING && "97c53af75df98c1c93e973c0716748a9".equals(((IStrategoString)term.getSubterm(0)).stringValue())))
    {
      context.push("aux_ProgressIndicatorCounter_0_1");
      context.popOnFailure();
      return null;
    }
    // The success path returns without touching the context stack, since nothing was pushed.
    term = term.getSubterm(1);
    
    return term;
  }

}
