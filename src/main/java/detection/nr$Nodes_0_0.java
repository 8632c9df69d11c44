package detection;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang._Id;
import org.strategoxt.stratego_lib.collect_all_1_0;
import org.strategoxt.stratego_lib.length_0_0;

/**
 * The number of nodes of a term: the term itself and all its subterms, annotations left out. It is
 * the length of the list collect_all builds with _Id, which holds every one of them.
 */
public class nr$Nodes_0_0 extends Strategy 
{ 
  public static nr$Nodes_0_0 instance = new nr$Nodes_0_0();

  @Override
  public IStrategoTerm invoke(Context context, IStrategoTerm term) 
  {
    context.push("nrNodes_0_0");
    term = collect_all_1_0.instance.invoke(context, term, _Id.instance);
    term = length_0_0.instance.invoke(context, term);
    context.popOnSuccess();
    return term;
  }
}
