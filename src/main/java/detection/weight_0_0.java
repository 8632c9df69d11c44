/*
 * Returns the weight read from the term's annotation by get$Weight$From$Anno_0_0. If that lookup
 * fails, it falls back to compute$Weight_0_0 on the original term, and if both fail, so does the
 * call.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class weight_0_0 extends Strategy 
{ 
  public static weight_0_0 instance = new weight_0_0();


  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term)
  {
    context.push("weight_0_0");
    IStrategoTerm original = term;

    {
      term = get$Weight$From$Anno_0_0.instance.invoke(context, term);
      if(term == null)
      {
        // The original is passed because term holds null after the failed lookup.
        term = compute$Weight_0_0.instance.invoke(context, original);
        if(term == null)
        {
          context.popOnFailure();
          return null;
        }
      }
    }
    context.popOnSuccess();
    return term;
  }
}
