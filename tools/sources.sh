#!/bin/bash
# tools/sources.sh <basedir> <build dir> <build|all>
# Lays out target/src-main, the tree that the compilers see: src/main/java less the files named in
# tools/not-built.txt (first-commit files not in the build yet); with "all", every file (to count errors).
# $EXCLUDE_MORE may name a file listing more paths to leave out (tools/errors.sh uses it).
set -euo pipefail
base=$1; t=$2; mode=${3:-build}
out=$t/src-main
rm -rf "$out"; mkdir -p "$out" "$base/stubs"
cp -r "$base/src/main/java/." "$out/"
if [ "$mode" != all ]; then
  { grep -v '^\s*\(#\|$\)' "$base/tools/not-built.txt" || true; } | sed 's#^src/main/java/##' | (cd "$out" && xargs -r -d '\n' rm -f --)
fi
if [ -n "${EXCLUDE_MORE:-}" ] && [ -f "$EXCLUDE_MORE" ]; then
  sed 's#^src/main/java/##' "$EXCLUDE_MORE" | (cd "$out" && xargs -r -d '\n' rm -f --)
fi
