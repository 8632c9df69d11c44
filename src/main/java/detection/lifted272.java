package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * The Sub candidate of derive$Transformation: what derive$Transformation$Sub makes of the input
 * pair with the path in d_116, kept only while its weight is above the bound in e_116.
 */
final class lifted272 extends Strategy 
{ 
  TermReference d_116;

  TermReference e_116;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm the_term) 
  {
    IStrategoTerm term = derive$Transformation$Sub_0_1.instance.invoke(context, the_term, d_116.value);
    if (term == null) 
    {
      return null;
    }
    return bound$On$Weight_0_1.instance.invoke(context, term, e_116.value);
  }
}
