package app.ui2;

public final class ResultCallback implements n8.a_2.a_3 {
    public ResultCallback(xh.u_2 state, MapFragment owner) {
        this.state = state;
        this.owner = owner;
    }

    public final xh.u_2 state;
    public final MapFragment owner;
}
