#!/usr/bin/env python3
"""Stand-in for the app's server, which cannot be had here: a plain HTTP server on loopback.

It serves the star-line games from starline_games.json beside it and takes bids: the total
points of the posted games come off a wallet balance given at start, and the answer carries the
balance left, or error=true and a message when the balance is short.

Usage: python3 stubs/server.py [--port 8765] [--balance 1000]
The port must match the app's base_url setting (src/main/res/values/strings.xml).
"""
import argparse
import json
import os
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer

GAMES_FILE = os.path.join(os.path.dirname(os.path.abspath(__file__)), "starline_games.json")


class Handler(BaseHTTPRequestHandler):
    balance = 0

    def answer(self, status, body):
        data = json.dumps(body).encode()
        self.send_response(status)
        self.send_header("Content-Type", "application/json")
        self.send_header("Content-Length", str(len(data)))
        self.end_headers()
        self.wfile.write(data)

    def do_GET(self):
        if self.path != "/starline_games":
            return self.answer(404, {"error": True, "message": "not found"})
        with open(GAMES_FILE) as f:
            self.answer(200, {"error": False, "message": "ok", "response": json.load(f)})

    def do_POST(self):
        if self.path != "/game_submit":
            return self.answer(404, {"error": True, "message": "not found"})
        try:
            body = json.loads(self.rfile.read(int(self.headers.get("Content-Length", 0))))
            total = sum(int(game["points"]) for game in body["games"])
        except (ValueError, KeyError, TypeError):
            return self.answer(400, {"error": True, "message": "bad request"})
        if total > Handler.balance:
            return self.answer(200, {"error": True, "message": "Insufficient balance"})
        Handler.balance -= total
        self.answer(200, {"error": False, "message": "Bids placed",
                          "response": {"balanceLeft": Handler.balance}})


def main():
    parser = argparse.ArgumentParser(description=__doc__.splitlines()[0])
    parser.add_argument("--port", type=int, default=8765)
    parser.add_argument("--balance", type=int, default=1000)
    args = parser.parse_args()
    Handler.balance = args.balance
    server = ThreadingHTTPServer(("127.0.0.1", args.port), Handler)
    print(f"stand-in server on http://127.0.0.1:{args.port}/, balance {args.balance}", flush=True)
    server.serve_forever()


if __name__ == "__main__":
    main()
