/*
 * Rewrites an Att term with three children. It runs remove$Att$Ann_0_1 on the third child with
 * detect.const3, puts detect.constCons2 in front of that result with conc, and rebuilds Att with
 * the first two children unchanged. A non-Att input, or a failure of either call, fails with null.
 * The shared instance has no fields, so one object serves every call.
 */
package detection;

import org.spoofax.interpreter.terms.IStrategoAppl;
import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.stratego_lib.conc_0_0;

final class lifted15 extends Strategy 
{ 
  public static final lifted15 instance = new lifted15();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm the_term) 
  {
    ITermFactory factory = context.getFactory();
    
    IStrategoTerm term = the_term;
    IStrategoTerm var_term;
    // Match Term
    if (term.getTermType() == IStrategoTerm.APPL && detect._consAtt_3 == ((IStrategoAppl) term).getConstructor())
    {
      IStrategoTerm term2 = term.getSubterm(0);
      IStrategoTerm constr = term.getSubterm(1);
      IStrategoTerm annos = term.getSubterm(2);
      // Rule Application
      var_term = remove$Att$Ann_0_1.instance.invoke(context, annos, detect.const3);
      if (var_term != null) 
      {
        // Concatenate the constant list with the remaining annotations
        var_term = conc_0_0.instance.invoke(context, factory.makeTuple(detect.constCons2, var_term));
        if (var_term != null) 
        {
          // A new Att node is built, and the input term is not changed.
          term = factory.makeAppl(detect._consAtt_3, term2, constr, var_term);
          return term;
        }
      }
    }
    return null;
  }
}
