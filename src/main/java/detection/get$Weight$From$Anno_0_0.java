package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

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
    IStrategoTerm annotations = term.getAnnotations();
    for (int i = 0; i < annotations.getSubtermCount(); i++) 
    {
      if (annotations.getSubterm(i).getTermType() == IStrategoTerm.REAL) 
      {
        context.popOnSuccess();
        return annotations.getSubterm(i);
      }
    }
    context.popOnFailure();
    return null;
  }
}
