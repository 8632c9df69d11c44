/*
 * Applies lifted24 throughout the input with the library topdown traversal and returns the
 * rewritten term. If topdown fails, the strategy fails with null. The name pushed on entry is
 * popped exactly once on each exit path.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.topdown_1_0;

public class include$Min$Cardinality_0_0 extends Strategy 
{ 
  public static include$Min$Cardinality_0_0 instance = new include$Min$Cardinality_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm the_term) 
  {
    IStrategoTerm term = the_term;
    IStrategoTerm var_term;
    context.push("includeMinCardinality_0_0");
    var_term = term;
    // Rule Application
    term = topdown_1_0.instance.invoke(context, var_term, lifted24.instance);
    if (term == null ) 
    {
      // Signal Failure
      context.popOnFailure();
      return null;
    }
    context.popOnSuccess();
    return term;
  }
}
