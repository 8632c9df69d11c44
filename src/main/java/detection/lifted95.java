package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;

/**
 * Returns what advance$Transformation makes of the input with the source term in c_105.
 */
final class lifted95 extends Strategy 
{ 
  TermReference c_105;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm the_term) 
  {
    return advance$Transformation_0_1.instance.invoke(context, the_term, c_105.value);
  }
}
