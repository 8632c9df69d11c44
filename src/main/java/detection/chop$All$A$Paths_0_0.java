/*
 * Applies lifted85 to the input and then to every subterm top-down. The whole call fails if
 * topdown_1_0 fails at any node.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.topdown_1_0;

public class chop$All$A$Paths_0_0 extends Strategy 
{ 
  public static chop$All$A$Paths_0_0 instance = new chop$All$A$Paths_0_0();

  
  @Override @SuppressWarnings("all") public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {     
    context.push("chopAllAPaths_0_0");
    
    
    term = topdown_1_0.instance.invoke(context, term, lifted85.instance);
    if(term == null)
    {
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }

}
