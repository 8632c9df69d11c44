package detection;

import org.spoofax.interpreter.terms.IStrategoList;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.filter_1_0;

/**
 * Removes the weight annotations (the reals set$Weight$To$Anno put there) from a term's
 * annotations, filtering them with lifted303; other annotations are kept.
 */
final class lifted269 extends Strategy 
{ 
  public static final lifted269 instance = new lifted269();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm the_term) 
  {
    IStrategoTerm kept = filter_1_0.instance.invoke(context, the_term.getAnnotations(), lifted303.instance);
    return context.getFactory().annotateTerm(the_term, (IStrategoList) kept);
  }
}
