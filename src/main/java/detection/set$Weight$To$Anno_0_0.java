package detection;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

/**
 * Puts the term's weight, as weight gives it, into its annotations in place of any weight there.
 * Fails when the term cannot be weighed.
 */
public class set$Weight$To$Anno_0_0 extends Strategy 
{ 
  public static set$Weight$To$Anno_0_0 instance = new set$Weight$To$Anno_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) 
  {
    context.push("setWeightToAnno_0_0");
    IStrategoTerm weight = weight_0_0.instance.invoke(context, term);
    if (weight == null) 
    {
      context.popOnFailure();
      return null;
    }
    IStrategoList others = lifted269.instance.invoke(context, term).getAnnotations();
    term = context.getFactory().annotateTerm(term, context.getFactory().makeListCons(weight, others));
    context.popOnSuccess();
    return term;
  }
}
