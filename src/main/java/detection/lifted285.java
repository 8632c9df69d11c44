package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * For one pair of children in derive$Transformation$Cons: derive$Transformation with the
 * constructor's path in f_117 and the bound in a_117.
 */
final class lifted285 extends Strategy 
{ 
  TermReference f_117;

  TermReference a_117;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm the_term) 
  {
    if (f_117.value == null || a_117.value == null) 
    {
      return null;
    }
    return derive$Transformation_0_2.instance.invoke(context, the_term, f_117.value, a_117.value);
  }
}
