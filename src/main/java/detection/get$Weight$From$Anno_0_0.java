package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.getfirst_1_0;
import org.strategoxt.stratego_lib.is_real_0_0;

/**
 * The weight set$Weight$To$Anno put into the term's annotations: the first real among them. Fails
 * when there is none.
 */
public class get$Weight$From$Anno_0_0 extends Strategy 
{ 
  public static get$Weight$From$Anno_0_0 instance = new get$Weight$From$Anno_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) 
  {
    context.push("getWeightFromAnno_0_0");
    term = getfirst_1_0.instance.invoke(context, term.getAnnotations(), is_real_0_0.instance);
    if (term != null) 
    {
      context.popOnSuccess();
      return term;
    }
    context.popOnFailure();
    return null;
  }
}
