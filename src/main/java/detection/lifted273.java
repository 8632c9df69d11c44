package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * The Cons candidate of derive$Transformation: what derive$Transformation$Cons makes of the input pair
 * with the path in d_116 and the bound in e_116, kept only while its weight is above that bound.
 */
final class lifted273 extends Strategy 
{ 
  TermReference d_116;

  TermReference e_116;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm the_term) 
  {
    IStrategoTerm term = derive$Transformation$Cons_0_2.instance.invoke(context, the_term, d_116.value, e_116.value);
    if (term == null) 
    {
      return null;
    }
    return bound$On$Weight_0_1.instance.invoke(context, term, e_116.value);
  }
}
