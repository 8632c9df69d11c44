package detection;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.conc_0_0;

/**
 * The maximum's counterpart of lifted24: for Att(x, c, annos) with detect.const9 among annos, puts
 * detect.constCons3 in its place, in front of what remains. Any other term is left as it is.
 */
final class lifted26 extends Strategy 
{ 
  public static final lifted26 instance = new lifted26();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm the_term) 
  {
    ITermFactory factory = context.getFactory();
    IStrategoTerm term = the_term;
    if (term.getTermType() == IStrategoTerm.APPL && detect._consAtt_3 == ((IStrategoAppl) term).getConstructor())
    {
      IStrategoTerm rest = remove$Att$Ann_0_1.instance.invoke(context, term.getSubterm(2), detect.const9);
      if (rest != null) 
      {
        rest = conc_0_0.instance.invoke(context, factory.makeTuple(detect.constCons3, rest));
        if (rest != null) 
        {
          term = factory.makeAppl(detect._consAtt_3, term.getSubterm(0), term.getSubterm(1), rest);
        }
      }
    }
    return term;
  }
}
