package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.filter_1_0;

/**
 * On an annotation list: drops the annotations (z_29, _) that create_anno made with the key z_29,
 * filtering with lifted300. Fails on anything else.
 */
final class lifted32 extends Strategy 
{ 
  TermReference z_29;

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm the_term) 
  {
    lifted300 other = new lifted300();
    other.z_29 = z_29;
    return filter_1_0.instance.invoke(context, the_term, other);
  }
}
