/*
 * Computes a weight by trying custom$Weight_0_0 first and falling back to default$Weight_0_0. The
 * call fails only if both strategies fail.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class compute$Weight_0_0 extends Strategy 
{ 
  public static compute$Weight_0_0 instance = new compute$Weight_0_0();

  
  @Override @SuppressWarnings("all") public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {     
    context.push("computeWeight_0_0");
    IStrategoTerm ts_35_0 = term;
    
    IStrategoTerm loop_36_0 = null;
    
    
    ts_35_0 = custom$Weight_0_0.instance.invoke(context, ts_35_0);
    // The custom result is copied into loop_36_0, so that a null here selects the fallback.
    loop_36_0 = ts_35_0;
    if(loop_36_0 == null)
    {
      // The fallback receives the original term, because ts_35_0 is null after a failed custom
      // attempt.
      loop_36_0 = default$Weight_0_0.instance.invoke(context, term);
      if(loop_36_0 == null)
      {
        context.popOnFailure();
        return null;
      }
    }
    
    context.popOnSuccess();
    return loop_36_0;
  }

}
