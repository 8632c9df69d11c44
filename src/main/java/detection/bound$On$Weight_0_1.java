/*
 * Computes the input's weight with weight_0_0 and compares the pair (weight, bound) using gt_0_0.
 * When the comparison succeeds, the original input is returned unchanged rather than the weight.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.gt_0_0;

/**
 * A filter that returns the input unchanged only when its weight is strictly greater than bound.
 */
public class bound$On$Weight_0_1 extends Strategy 
{ 
  public static bound$On$Weight_0_1 instance = new bound$On$Weight_0_1();

  
  @SuppressWarnings("all") public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm bound)
  {     
    ITermFactory termFactory = context.getFactory();
    context.push("boundOnWeight_0_1");
    IStrategoTerm original = null;
    
    
    // The input is kept because term is replaced first by the weight and then by gt_0_0's result.
    original = term;
    
    term = weight_0_0.instance.invoke(context, term);
    if(term != null)
    {
      term = termFactory.makeTuple(term, bound);
      // Worked example: a weight of 5 with bound 3 succeeds. A weight of 3 with bound 3 fails,
      // because the comparison is strict. A failure from weight_0_0 also makes the filter fail.
      term = gt_0_0.instance.invoke(context, term);
      if(term != null)
      {
        term = original;
        
        context.popOnSuccess();
        return term;
      }
    }
    
    context.popOnFailure();
    return null;
  }

}
