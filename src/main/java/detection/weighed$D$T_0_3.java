package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.spoofax.interpreter.terms.ITermFactory;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class weighed$D$T_0_3 extends Strategy 
{ 
  public static weighed$D$T_0_3 instance = new weighed$D$T_0_3();


  public IStrategoTerm invoke(Context context, IStrategoTerm term, IStrategoTerm source, IStrategoTerm target, IStrategoTerm bound)
  {
    ITermFactory factory = context.getFactory();

    context.push("weighedDT_0_3");
    {
      // Only the success of set$Weight$Bound_0_0 matters, since its result is overwritten.
      // Derivation then runs on (source, target), and failure of either step fails the call.
      term = set$Weight$Bound_0_0.instance.invoke(context, bound);
      if(term != null)
      {
        term = factory.makeTuple(new IStrategoTerm[]{source, target});
        term = derive$Transformation_0_0.instance.invoke(context, term);
        if(term != null)
        {
          context.popOnSuccess();
          return term;
        }
      }
    }

    context.popOnFailure();
    return null;
  }
}
